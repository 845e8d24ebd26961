package com.cyvenor.hebe

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.SharedPreferences
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.api.interceptors.InvalidTokenInterceptor
import com.cyvenor.hebe.core.utilities.Preference
import com.cyvenor.hebe.ui.account.SignInActivity
import com.cyvenor.hebe.ui.main.MainActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.view.Input
import com.luck.picture.lib.R as PictureR
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Drives the app under Robolectric as Android would: one backend stand-in for the JVM, the app's
 * domains pointed at it, activities started from the intents the app sends.
 */
object AppDriver {

    /**
     * Lazy, so the properties are set on first use; callers touch backend before the app reads its
     * domains, and one instance serves every test in the JVM.
     */
    val backend: Backend by lazy {
        Backend.start(0).also {
            System.setProperty("hebe.apiDomain", it.apiDomain())
            System.setProperty("hebe.h5Domain", it.h5Domain())
            System.setProperty("hebe.imageDomain", it.imageDomain())
            System.setProperty("hebe.cos.endpoint", it.baseUrl())
            System.setProperty("belnono.sdk.host", it.baseUrl())
            System.setProperty("hebe.playerDomain", it.baseUrl())
        }
    }

    /**
     * The Application that the last cleanup ran for; seeing a different instance means a new test
     * has begun.
     */
    private var lastApp: Application? = null

    /**
     * The app's objects outlive a test's Application under Robolectric: on the first call of each
     * test, what they hold of the previous test (preferences, signed-in user) is cleared, and the
     * backend stand-in goes back to its seed.
     */
    private fun fresh() {
        val app = RuntimeEnvironment.getApplication()
        if (app === lastApp) return
        lastApp = app
        // Preference's prefs is a Kotlin lazy delegate, reached through its generated
        // prefs$delegate field. It is cleared only when already initialised, so this check never
        // creates the preferences itself.
        val prefs = Preference::class.java.getDeclaredField("prefs\$delegate").apply { isAccessible = true }
            .get(Preference) as Lazy<*>
        // commit writes synchronously, so the first screen already reads empty preferences.
        if (prefs.isInitialized()) (prefs.value as SharedPreferences).edit().clear().commit()
        UserInfoManager.clear()
        // A true flag left by an earlier test would otherwise carry into this one.
        InvalidTokenInterceptor.tipsHasShowing = false
        backend.reset()
    }

    /** Launches the manifest's launcher activity. */
    fun launch(): Activity {
        // Touching backend sets the domain properties before the launched app reads them.
        backend
        val app = RuntimeEnvironment.getApplication()
        // The package manager's launch intent names the launcher component explicitly, which start
        // needs.
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        fresh()
        // The intent must name a component; an implicit intent has a null component and fails
        // here.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start, postCreate, resume and visible; settle then lets the screen's
        // first requests answer.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** Starts the activity the app asked for last, or null when it asked for none. */
    fun follow(): Activity? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }

    /** Signs in on SignInActivity as a user would (number, SMS code from the stand-in, agreement, confirm). */
    fun signIn(mobile: String): Activity? {
        backend
        val activity = start(Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java))
        // Input is the app's composite field; its binding holds both the edit text and the
        // get-code button.
        val mobileInput = activity.findViewById<Input>(R.id.mobileInput)
        val smsInput = activity.findViewById<Input>(R.id.smsCodeInput)
        mobileInput.binding.editText.setText(mobile)
        smsInput.binding.getSmsCode.performClick()
        settle()
        smsInput.binding.editText.setText(backend.smsCode(mobile))
        // Ticks the agreement before confirming, as a user would.
        activity.findViewById<View>(R.id.checkboxWrapper).performClick()
        activity.findViewById<View>(R.id.confirm).performClick()
        settle()
        // The screen the app opened after sign-in, or null if it opened none.
        return follow()
    }

    /** Lets the main looper and the backend's answers run for a while. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Every shown text of the window, in tree order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Every shown text under [root], in tree order. */
    fun texts(root: View): List<String> = mutableListOf<String>().also { out ->
        fun walk(v: View) {
            // isShown checks the view and all its ancestors, so a hidden container hides every
            // text below it.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** Whether [view] is shown and lies inside its window from top to bottom, where a user sees and taps it. */
    fun inWindow(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Only the vertical extent is checked: a view above the top or past the bottom of the root
        // fails, while a horizontal overflow does not.
        return view.isShown && at[1] >= 0 && at[1] + view.height <= view.rootView.height
    }

    /** Signs in and shows the main screen's [tab] (0 film, 1 actor, 2 home, 3 news, 4 me). */
    fun mainTab(mobile: String, tab: Int): MainActivity =
        (signIn(mobile) as MainActivity).also { settle(); it.setCurrentTab(tab); settle(2500) }

    /** The view tree as indented text: class, id and text of each shown view. */
    fun tree(activity: Activity): String = buildString {
        fun walk(v: View, depth: Int) {
            // Unlike texts, this checks only the view's own visibility; INVISIBLE and GONE views
            // are left out together with their subtrees.
            if (v.visibility != View.VISIBLE) return
            append("  ".repeat(depth)).append(v.javaClass.simpleName)
            // getResourceEntryName throws for ids that are not resource entries, and runCatching
            // skips those.
            if (v.id != View.NO_ID) runCatching { append(" #").append(v.resources.getResourceEntryName(v.id)) }
            if (v is TextView && v.text.isNotBlank()) append(" \"").append(v.text).append('"')
            append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
    }

    /** Draws the window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing on a window that has not been measured
        // yet.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A gallery of the device: files a test puts there, answered as MediaStore would. */
    class MediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            // A null projection returns every column.
            val cols = projection ?: COLUMNS
            return MatrixCursor(cols).apply {
                // A first selection argument of 1 or 3 filters by media_type (putImage stores 1,
                // putVideo 3); any other argument, or none, returns all rows.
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
            /**
             * Shared through the companion and never cleared here; the row count names each new
             * file and numbers its id.
             */
            val rows = mutableListOf<Map<String, Any?>>()
        }
    }

    /** Starts the screen [from] asked a result of, lets [fill] work on it, and hands its answer back to [from]. */
    fun answer(from: Activity, fill: (Activity) -> Unit) {
        // This consumes the request; the same intent is used again later to route the result back.
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        val screen = start(intent)
        fill(screen)
        settle()
        // receiveResult matches intent to the pending request and delivers the screen's result
        // code and data to from's onActivityResult.
        shadowOf(from).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** In the album the app just opened, picks the gallery's newest item (cropped by uCrop when asked); returns the album. */
    fun pickFromAlbum(): Activity {
        val picker = follow()!!
        settle()
        val grid = picker.findViewById<RecyclerView>(PictureR.id.recycler)
        // Ticks the item at the last adapter position, then confirms the selection.
        grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(PictureR.id.btnCheck).performClick()
        picker.findViewById<View>(PictureR.id.ps_complete_select).performClick()
        settle(500)
        // uCrop answers the album, which compresses, hands the file back and closes
        if (shadowOf(picker).peekNextStartedActivityForResult() != null) answer(picker) {}
        settle(2000)
        return picker
    }

    /** Puts a w×h picture into the device's gallery (MediaStore above), as the album's pick finds it. */
    fun putImage(w: Int, h: Int): File {
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), "IMG_${MediaStore.rows.size}.png")
        // A black picture with a red diagonal, so it is not blank. x * h / w maps each column to a
        // row: on a 200×100 picture, column 10 is red in row 5.
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until w) setRGB(x, x * h / w, 0xff0000) }, "png", file)
        return putMedia(file, "image/png", 1, w, h, 0L, "images")
    }

    /** Puts a clip of [millis] into the device's gallery, as the album's video pick finds it. */
    fun putVideo(millis: Long): File {
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), "VID_${MediaStore.rows.size}.mp4")
        // 4096 bytes counting 0 to 255 over and over; the file has a size but is not decodable
        // video.
        file.writeBytes(ByteArray(4096) { it.toByte() })
        return putMedia(file, "video/mp4", 3, 640, 360, millis, "video")
    }

    private fun putMedia(file: File, mime: String, type: Int, w: Int, h: Int, millis: Long, kind: String): File {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MediaStore::class.java, "media")
        // Grants the old and new media permissions plus the camera, so the album finds access
        // whichever SDK level Robolectric runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // _id is the row count plus one, so ids start at 1.
        MediaStore.rows += mapOf("_id" to MediaStore.rows.size + 1L, "_data" to file.path, "mime_type" to mime, "media_type" to type,
            "width" to w, "height" to h, "duration" to millis, "_size" to file.length(), "bucket_id" to 1L, "bucket_display_name" to "DCIM",
            "_display_name" to file.name, "date_added" to System.currentTimeMillis() / 1000, "orientation" to 0)
        // After the add, rows.size equals this row's _id, so openInputStream on the content URI
        // with that number reads this file.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/$kind/media/${MediaStore.rows.size}")) { file.inputStream() }
        return file
    }
}
