/*
 * Each test signs in through AppDriver and drives one of the app's modules, either from a screen
 * or directly. It then asserts on what the backend holds afterwards, or on what the screen and its
 * toasts show. Robolectric shadows take the device's part: ShadowMediaPlayer decodes the clip,
 * ShadowToast records messages, and the player's surface is supplied by hand. The two video tests
 * build their uploader with videoUploader, which pulls the UploadService out of the app's Hilt
 * component.
 */
package com.cyvenor.hebe.modules

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import android.view.TextureView
import android.view.ViewGroup
import android.graphics.SurfaceTexture
import androidx.core.view.allViews
import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.R
import com.cyvenor.hebe.ui.me.AccountManageActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.view.TitleBar
import java.io.File
import javax.imageio.ImageIO
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.cyvenor.upload.VideoUploader
import org.cyvenor.upload.api.UploadService
import org.cyvenor.upload.bean.SignUpdateBean
import org.cyvenor.upload.sources.UploadRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import java.net.URL
import org.junit.Test
import com.cyvenor.hebe.ui.actor.ActorVideoActivity
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.ui.actor.VideoControlPanelLite
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J: the app's own modules (upload, album, share, player) doing their jobs from the app's screens. */
@RunWith(RobolectricTestRunner::class)
class ModuleJobsTest {

    @Test
    fun pickedAvatarIsUploadedAndSaved() {
        AppDriver.signIn("13800000001")
        // Puts a 400 by 300 image in place ahead of the album pick.
        AppDriver.putImage(400, 300)
        val acc = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), AccountManageActivity::class.java))
        acc.findViewById<View>(R.id.iv_avatar).performClick()
        // pickFromAlbum hands back the album screen, which must already be finishing after the
        // pick.
        assertTrue(AppDriver.pickFromAlbum().isFinishing)
        // The title bar's right-hand action saves; the settle gives the upload and the save up to
        // 3 s.
        acc.findViewById<TitleBar>(R.id.tb_tool).binding.tvRight.performClick()
        AppDriver.settle(3000)
        val avatar = UserInfoManager.userInfo!!.avatar!!
        // The avatar must now point into the backend's images folder, so it was uploaded rather
        // than kept as a local path.
        assertTrue(avatar, avatar.startsWith(AppDriver.backend.imageDomain() + "images/"))
        // ImageIO.read returns null for bytes it cannot decode, so this proves the stored file is
        // a readable image.
        assertNotNull(ImageIO.read(URL(avatar)))
    }

    @Test
    fun videoUploadsThroughTheChannelTheServerNames() {
        AppDriver.signIn("13800000001")
        val uploader = videoUploader()
        // Writes 4096 bytes counting 0 to 255 over and over, since toByte wraps: index 300 becomes
        // 44.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // The backend's videoCloud setting names the upload channel, so each of 21, 22 and 23 is
        // tried in turn.
        for (cloud in listOf(21, 22, 23)) {
            AppDriver.backend.setting("videoCloud", cloud)
            val done = runBlocking { uploader.upload(SignUpdateBean(video.path, "video")) }
            // A null result, or a file id the backend did not store, fails with the cloud number
            // in the message.
            assertTrue("cloud $cloud", done != null && AppDriver.backend.videoStored(done.fileId))
        }
        // Puts the setting back to 21 instead of leaving it at 23.
        AppDriver.backend.setting("videoCloud", 21)
    }

    @Test
    fun actorVideoPlaysTheSourceTheChainFinds() {
        AppDriver.signIn("13800000001")
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val uploaded = runBlocking { videoUploader().upload(SignUpdateBean(video.path, "video")) }!!
        // the device's decoder knows the uploaded clip: 5 s long
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppDriver.backend.videoUrl(uploaded.fileId)), ShadowMediaPlayer.MediaInfo(5000, 0))
        val page = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), ActorVideoActivity::class.java)
            .putExtra(ActorVideoActivity.VRSVID_KEY, uploaded.fileId).putExtra(ActorVideoActivity.VRSVIDSTATUS_KEY, 1)
            .putExtra(ActorVideoActivity.VIDEO_COVER_KEY, AppDriver.backend.imageDomain() + "seed/cover.png"))
        AppDriver.settle(3000)
        // the display hands the player's TextureView its surface (Robolectric draws none)
        val texture = page.findViewById<ViewGroup>(R.id.container).allViews.filterIsInstance<TextureView>().single()
        texture.setSurfaceTexture(SurfaceTexture(0))
        // Calling the listener by hand is what lets the player start on this surface.
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(texture.surfaceTexture!!, texture.width, texture.height)
        AppDriver.settle(500)
        val panel = page.findViewById<VideoControlPanelLite>(R.id.control_panel)
        val playOrPause = panel.findViewById<View>(R.id.play_or_pause)
        // Playing starts without a tap; each tap on play_or_pause then flips the state.
        assertTrue(panel.playing)
        playOrPause.performClick()
        assertFalse(panel.playing)
        playOrPause.performClick()
        assertTrue(panel.playing)
        // the clip plays to its end: the panel resets
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(panel.playing)
    }

    @Test
    fun shareReachesTheRegisteredPlatform() {
        AppDriver.signIn("13800000001")
        val page = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), ActorDetailActivity::class.java).putExtra(ActorDetailActivity.KEY_ACTOR_ID, 101L))
        page.findViewById<View>(R.id.iv_share).performClick()
        AppDriver.settle(500)
        // SharePop: tap "WeChat friends" (platform 1)
        (page.window.decorView.allViews.filterIsInstance<TextView>().single { it.text == "微信好友" }.parent as View).performClick()
        // follow returns the activity the share started, which must finish by itself after the
        // toast.
        val disposer = AppDriver.follow()!!
        // WxShare asks the WeChat SDK, which finds no WeChat app on this device
        assertEquals("未安装微信或者微信版本太低", ShadowToast.getTextOfLatestToast())
        assertTrue(disposer.isFinishing)
    }

    /** The app's VideoUploader over the UploadService its Hilt component provides (org.cyvenor.upload.di). */
    private fun videoUploader(): VideoUploader {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        // Reads the component's private field by its name; renaming that provider breaks this
        // lookup.
        val service = component.javaClass.getDeclaredField("providePlayerServiceProvider").apply { isAccessible = true }
            .get(component) as Provider<*>
        return VideoUploader(UploadRepository(service.get() as UploadService))
    }
}
