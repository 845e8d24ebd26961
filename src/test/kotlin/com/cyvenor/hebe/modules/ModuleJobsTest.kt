package com.cyvenor.hebe.modules

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.os.Bundle
import android.os.CancellationSignal
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import android.view.TextureView
import android.view.ViewGroup
import android.graphics.SurfaceTexture
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.R
import com.cyvenor.hebe.ui.me.AccountManageActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.view.TitleBar
import java.awt.image.BufferedImage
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
import com.luck.picture.lib.R as PictureR
import org.junit.Test
import com.cyvenor.hebe.ui.actor.ActorVideoActivity
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.ui.actor.VideoControlPanelLite
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J: the app's own modules (upload, album, share, player) doing their jobs from the app's screens. */
@RunWith(RobolectricTestRunner::class)
class ModuleJobsTest {

    @Test
    fun pickedAvatarIsUploadedAndSaved() {
        AppDriver.signIn("13800000001")
        putImage(400, 300)
        val acc = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), AccountManageActivity::class.java))
        acc.findViewById<View>(R.id.iv_avatar).performClick()
        val picker = AppDriver.follow()!!
        AppDriver.settle()
        val grid = picker.findViewById<RecyclerView>(PictureR.id.recycler)
        grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(PictureR.id.btnCheck).performClick()
        picker.findViewById<View>(PictureR.id.ps_complete_select).performClick()
        AppDriver.settle(500)
        // uCrop answers the picker, which compresses, hands the file back and closes
        val cropIntent = shadowOf(picker).nextStartedActivityForResult.intent
        val crop = AppDriver.start(cropIntent)
        AppDriver.settle()
        shadowOf(picker).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppDriver.settle(2000)
        assertTrue(picker.isFinishing)
        acc.findViewById<TitleBar>(R.id.tb_tool).binding.tvRight.performClick()
        AppDriver.settle(3000)
        val avatar = UserInfoManager.userInfo!!.avatar!!
        assertTrue(avatar, avatar.startsWith(AppDriver.backend.imageDomain() + "images/"))
        assertNotNull(ImageIO.read(URL(avatar)))
    }

    @Test
    fun videoUploadsThroughTheChannelTheServerNames() {
        AppDriver.signIn("13800000001")
        val uploader = videoUploader()
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        for (cloud in listOf(21, 22, 23)) {
            AppDriver.backend.setting("videoCloud", cloud)
            val done = runBlocking { uploader.upload(SignUpdateBean(video.path, "video")) }
            assertTrue("cloud $cloud", done != null && AppDriver.backend.videoStored(done.fileId))
        }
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
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(texture.surfaceTexture!!, texture.width, texture.height)
        AppDriver.settle(500)
        val panel = page.findViewById<VideoControlPanelLite>(R.id.control_panel)
        val playOrPause = panel.findViewById<View>(R.id.play_or_pause)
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
        val disposer = AppDriver.follow()!!
        // WxShare asks the WeChat SDK, which finds no WeChat app on this device
        assertEquals("未安装微信或者微信版本太低", ShadowToast.getTextOfLatestToast())
        assertTrue(disposer.isFinishing)
    }

    /** The app's VideoUploader over the UploadService its Hilt component provides (org.cyvenor.upload.di). */
    private fun videoUploader(): VideoUploader {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val service = component.javaClass.getDeclaredField("providePlayerServiceProvider").apply { isAccessible = true }
            .get(component) as Provider<*>
        return VideoUploader(UploadRepository(service.get() as UploadService))
    }

    /** A gallery of the device: files a test puts there, answered as MediaStore would. */
    class MediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val cols = projection ?: COLUMNS
            return MatrixCursor(cols).apply {
                rows.filter { args.isNullOrEmpty() || args[0] !in listOf("1", "3") || it["media_type"].toString() == args[0] }.forEach { r -> addRow(cols.map { r[it] }) }
            }
        }
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor =
            if (queryArgs?.getString("android:query-arg-sql-limit")?.endsWith(" offset 0") == false) MatrixCursor(projection ?: COLUMNS)
            else super.query(uri, projection, queryArgs, signal)!!
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            val COLUMNS = arrayOf("_id", "_data", "mime_type", "media_type", "width", "height", "duration", "_size",
                "bucket_id", "bucket_display_name", "_display_name", "date_added", "orientation")
            val rows = mutableListOf<Map<String, Any?>>()
        }
    }

    private fun putImage(w: Int, h: Int): File {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MediaStore::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val file = File(app.getExternalFilesDir("DCIM"), "IMG_${MediaStore.rows.size}.png")
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until w) setRGB(x, x * h / w, 0xff0000) }, "png", file)
        MediaStore.rows += mapOf("_id" to MediaStore.rows.size + 1L, "_data" to file.path, "mime_type" to "image/png", "media_type" to 1,
            "width" to w, "height" to h, "duration" to 0L, "_size" to file.length(), "bucket_id" to 1L, "bucket_display_name" to "DCIM",
            "_display_name" to file.name, "date_added" to System.currentTimeMillis() / 1000, "orientation" to 0)
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/${MediaStore.rows.size}")) { file.inputStream() }
        return file
    }
}
