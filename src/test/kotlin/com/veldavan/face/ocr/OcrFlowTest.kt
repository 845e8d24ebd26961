/*
 * Robolectric test of the ID-card OCR flow, run in a plain Application. DTFOcrFacade.startOcr
 * starts OCRActivity with a callback that records every report in fields. Instead of camera
 * hardware, the test feeds JPEG bytes straight into the take-photo presenter. The flow goes
 * through the front side, typed name and number, and the back side, then hands off to the
 * face-verification activity the callback names.
 */
package com.veldavan.face.ocr

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.veldavan.face.config.OSSConfig
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment
import com.veldavan.face.ocr.ui.OCRActivity
import com.veldavan.face.ocr.verify.DTFOcrFacade
import com.veldavan.face.verify.IOcrResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Empty activity whose class the callback gives as the face-verification target. The test only
 * checks that it is started next.
 */
class OcrTestFaceActivity : Activity()

// The module is a library: it runs in any application, without the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrFlowTest {

    /**
     * Each updateOcrInfo call adds a pair, so the list also counts how many reports arrived.
     */
    private val infos = mutableListOf<Pair<String?, String?>>()
    private var front: ByteArray? = null
    private var back: ByteArray? = null
    private var exitCode: String? = null

    private val listener = object : IOcrResultCallback {
        override fun init() {}
        // The callback declines OSS and so supplies no config.
        override fun needUseOss() = false
        override fun getOSSConfig(): OSSConfig? = null
        override fun updateOcrInfo(name: String?, num: String?) { infos += name to num }
        override fun updateFrontBitmap(image: ByteArray?) { front = image }
        override fun updateBackBitmap(image: ByteArray?) { back = image }
        override fun getFaceVerifyClazz(): Class<*> = OcrTestFaceActivity::class.java
        override fun sendResAndExit(resultCode: String?) { exitCode = resultCode }
    }

    /**
     * Advances the paused main looper by simulated time, 1.5 s by default, running tasks that fall
     * due.
     */
    private fun idle(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The page drops a second tap within 1 s of wall-clock time (System.currentTimeMillis) as a double tap. */
    private fun waitOutDoubleTapGuard() = Thread.sleep(1100)

    private fun jpeg(color: Int): ByteArray {
        // A solid-colour image compressed at quality 90. The front and back shots differ only by
        // colour.
        val bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** Taps the card slot, lets the "camera" deliver a shot, confirms it and waits for the recognition. */
    private fun scan(activity: OCRActivity, content: OCRContentFragment, color: Int) {
        content.findViewById(R.id.ocr_take_photo_img_content).performClick()
        idle()
        val page = content.ocrTakePhotoFragment
        assertNotNull("camera page open", page)
        // Delivers the shot without camera hardware. The confirm tap must follow.
        activity.ocrPresenter.takePhotoPresenter.onPictureTaken(jpeg(color)) // what the camera hardware delivers
        page.view.findViewById<View>(R.id.ocr_take_photo_confirm).performClick()
        idle()
        assertNull("camera page closed", content.ocrTakePhotoFragment)
    }

    @Test
    fun scansBothSidesAndReturnsTheFields() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so that no permission request stops the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        DTFOcrFacade.startOcr(app, "zim-42", listener)
        // The intent startOcr launched is reused to build the activity, so its extras reach
        // OCRActivity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OCRActivity::class.java.name, intent.component!!.className)

        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(OCRActivity::class.java, intent).setup().get()
        idle()
        val content = activity.ocrContentFragment as OCRContentFragment
        val next = content.findViewById(R.id.ocr_comm_next_button)
        assertTrue(!next.isEnabled)

        // front side: the stand-in recognises the side only, so the name and number come back empty …
        scan(activity, content, Color.BLUE)
        assertEquals(listOf<Pair<String?, String?>>("" to ""), infos)
        assertNotNull(front)
        assertEquals(View.VISIBLE, content.findViewById(R.id.view_ocr_info).visibility)
        assertTrue(next.isEnabled)

        // … and the user types them on the info page, checked before the flow moves on
        (content.findViewById(R.id.ocr_identity_info_name) as TextView).text = "张三"
        (content.findViewById(R.id.ocr_identity_info_idcard) as TextView).text = "11010519491231002X"
        // Next checks the typed fields, reports them through updateOcrInfo and moves the stage to
        // the back side.
        next.performClick()
        idle()
        assertEquals("张三" to "11010519491231002X", infos.last())
        assertEquals(OCRConst.OCRStage.DTFOCRVerifyBack, activity.ocrPresenter.stage)
        assertTrue(!next.isEnabled)

        // back side, then on to the caller's face verification
        waitOutDoubleTapGuard()
        scan(activity, content, Color.RED)
        assertNotNull(back)
        assertTrue(activity.ocrPresenter.backCompleted)
        assertTrue(next.isEnabled)
        // A second wait, because this next tap comes soon after the back-side scan.
        waitOutDoubleTapGuard()
        next.performClick()
        // A longer idle for the hand-off to face verification.
        idle(3000)
        assertEquals(OcrTestFaceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // No exit code was sent, so the flow went on rather than ending. The facade has also
        // cleared its listener.
        assertNull(exitCode)
        assertNull(DTFOcrFacade.ocrListener)
    }
}
