/*
 * Configures the PictureSelector picker's look and supplies the engines it calls for cropping with
 * uCrop, compressing with Luban, copying into an app sandbox folder and filtering queried media.
 * selectorStyle is shared state: uCropOptions reads its status bar and title colors so the crop
 * screen follows the picker's theme. cropFileEngine builds fresh options for every crop request
 * and loads previews through the project's image helpers. compressEngine joins
 * compressionPredicate, renameInterceptor and compressCallback, so each source path is reported
 * back with its compressed path or null. Crop output goes to sandboxPath, which creates its folder
 * whenever it is read.
 */
package org.cyvenor.album

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.R as PictureR
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnQueryFilterListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.luck.picture.lib.utils.StyleUtils
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.image.ImageOptions
import com.cyvenor.hebe.core.image.load4Bitmap
import com.cyvenor.hebe.core.image.loadResizeImage
import com.cyvenor.hebe.core.utilities.Directory
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import java.util.Locale
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.OnRenameListener

/**
 * Kotlin initializes this top-level value together with the file's other top-level state, on first
 * use of the file, so every colorOf and stringOf lookup below runs at that moment and the result
 * is shared by every caller.
 */
val selectorStyle: PictureSelectorStyle = PictureSelectorStyle().apply {
    setSelectMainStyle(SelectMainStyle().apply {
        setSelectNumberStyle(true)
        setPreviewSelectNumberStyle(false)
        setPreviewDisplaySelectGallery(true)
        setSelectBackground(R.drawable.album_selector_check_box)
        setPreviewSelectBackground(R.drawable.album_preview_checkbox_selector)
        setSelectNormalBackgroundResources(R.drawable.album_select_complete_normal_bg)
        setSelectNormalTextColor(colorOf(PictureR.color.ps_color_53575e))
        setSelectNormalText(stringOf(PictureR.string.ps_send))
        setAdapterPreviewGalleryBackgroundResource(PictureR.drawable.ps_preview_gallery_bg)
        setAdapterPreviewGalleryFrameResource(R.drawable.album_preview_gallery_frame)
        // The dp extension turns 52 into pixels for the preview gallery thumbnails.
        setAdapterPreviewGalleryItemSize(52.dp)
        setPreviewSelectText(stringOf(PictureR.string.ps_select))
        setPreviewSelectTextSize(14)
        setPreviewSelectTextColor(colorOf(PictureR.color.ps_color_white))
        previewSelectMarginRight = 6.dp
        setSelectBackgroundResources(R.drawable.album_select_complete_bg)
        setSelectTextColor(colorOf(PictureR.color.ps_color_white))
        setMainListBackgroundColor(colorOf(PictureR.color.ps_color_black))

        isCompleteSelectRelativeTop = true
        isPreviewSelectRelativeBottom = true
        isAdapterItemIncludeEdge = false
    })

    setWindowAnimationStyle(
        PictureWindowAnimationStyle(
            PictureR.anim.ps_anim_up_in, PictureR.anim.ps_anim_down_out
        )
    )

    setTitleBarStyle(TitleBarStyle().apply {
        isHideCancelButton = true
        isAlbumTitleRelativeLeft = true
        setTitleAlbumBackgroundResource(PictureR.drawable.ps_album_bg)
        setTitleDrawableRightResource(PictureR.drawable.ps_ic_grey_arrow)
        setPreviewTitleLeftBackResource(PictureR.drawable.ps_ic_normal_back)
    })

    setBottomBarStyle(BottomNavBarStyle().apply {
        setBottomPreviewNarBarBackgroundColor(colorOf(PictureR.color.ps_color_half_grey))
        setBottomPreviewNormalText(stringOf(PictureR.string.ps_preview))
        setBottomPreviewNormalTextColor(colorOf(PictureR.color.ps_color_9b))
        setBottomPreviewNormalTextSize(16)
        isCompleteCountTips = false
        setBottomPreviewSelectTextColor(colorOf(PictureR.color.ps_color_white))
    })
}

/**
 * Returns a new options object on each call; cropRatio.first is the x part and second the y part,
 * so (16f, 9f) fixes a 16:9 frame, and free-style cropping is disabled so that ratio holds.
 */
fun uCropOptions(cropRatio: Pair<Float, Float>): UCrop.Options {
    val uCropOptions = UCrop.Options()

    with(uCropOptions) {
        setHideBottomControls(true)
        setFreeStyleCropEnabled(false)
        setShowCropFrame(false)
        setShowCropGrid(false)
        setCircleDimmedLayer(false)
        // Reading sandboxPath creates the Sandbox folder if needed, so the output directory exists
        // before uCrop writes to it.
        setCropOutputPathDir(sandboxPath)
        isCropDragSmoothToCenter(true)
        // GIF and WEBP are passed as the MIME types for which cropping is skipped.
        setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
        isForbidCropGifWebp(false)
        isForbidSkipMultipleCrop(true)
        setMaxScaleMultiplier(10f)
        withAspectRatio(cropRatio.first, cropRatio.second)

        // A status bar color of 0 counts as unset; in that case the fixed grey bars and white
        // widgets in the else branch are used.
        if (selectorStyle.selectMainStyle.statusBarColor != 0) {
            val mainStyle = selectorStyle.selectMainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor

            isDarkStatusBarBlack(isDarkStatusBarBlack)
            // A color that fails the library's validity check is replaced by grey for both status
            // bar and toolbar.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                setStatusBarColor(statusBarColor)
                setToolbarColor(statusBarColor)
            } else {
                setStatusBarColor(colorOf(PictureR.color.ps_color_grey))
                setToolbarColor(colorOf(PictureR.color.ps_color_grey))
            }

            val pictureTitleBarStyle = selectorStyle.titleBarStyle
            // Toolbar icons and title take the picker's title text color, or white when that color
            // is not valid.
            if (StyleUtils.checkStyleValidity(pictureTitleBarStyle.titleTextColor)) {
                setToolbarWidgetColor(pictureTitleBarStyle.titleTextColor)
            } else {
                setToolbarWidgetColor(colorOf(PictureR.color.ps_color_white))
            }
        } else {
            setStatusBarColor(colorOf(PictureR.color.ps_color_grey))
            setToolbarColor(colorOf(PictureR.color.ps_color_grey))
            setToolbarWidgetColor(colorOf(PictureR.color.ps_color_white))
        }
    }
    return uCropOptions
}

/**
 * Every argument must be non-null; if any is null the request does nothing, so no crop screen
 * opens and nothing is reported back.
 */
fun cropFileEngine(cropRatio: Pair<Float, Float>): CropFileEngine {
    return CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
        if (srcUri != null && destinationUri != null && dataSource != null && fragment != null) {
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(uCropOptions(cropRatio))
            uCrop.setImageEngine(object : UCropImageEngine {
                // Crop thumbnails are loaded resized to 180 by 180, and loading is skipped when
                // the context no longer passes the library's request check.
                override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return
                    }
                    if (imageView != null)
                        imageView.loadResizeImage(url, 180, 180)
                }

                override fun loadImage(
                    context: Context?,
                    url: Uri?,
                    maxWidth: Int,
                    maxHeight: Int,
                    callback: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    // With a null context the callback is never called.
                    if (context == null) return
                    // Success passes the loaded bitmap and failure passes null, so uCrop gets an
                    // answer either way.
                    context.load4Bitmap(
                        url,
                        ImageOptions.OverrideSize(maxWidth, maxHeight),
                        { r, _ -> callback?.onCall(r) },
                        { callback?.onCall(null) })
                }
            })
            // Starting from the fragment sends the result to that fragment under the given
            // requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}

/**
 * The getter runs on every read: it ensures a Sandbox folder under the external files directory
 * and returns its path ending in a separator, so file names can be appended directly.
 */
val sandboxPath: String
    get() {
        val file = Directory.EXTERNAL_FILES.getFile("Sandbox")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator
    }

/**LocalMedia init*/
fun buildLocalMedia(absolutePath: String?): LocalMedia {
    // sandboxPath is set to the given path only on Android Q and above and only when that path is
    // not a content URI; otherwise it is null.
    val media = LocalMedia.generateLocalMedia(app, absolutePath)
    media.sandboxPath = if (SdkVersionUtils.isQ() && !PictureMimeType.isContent(absolutePath)) {
        absolutePath
    } else null
    return media
}

/**
 * Each Luban result is keyed by its source path; on error the value is null, meaning no compressed
 * file exists for that source.
 */
fun compressCallback(call: OnKeyValueResultCallbackListener): OnNewCompressListener {
    return object : OnNewCompressListener {
        override fun onStart() {}
        override fun onSuccess(source: String, compressFile: File) {
            call.onCallback(source, compressFile.absolutePath)
        }

        override fun onError(source: String, e: Throwable) {
            call.onCallback(source, null)
        }
    }
}

/**
 * Intercept user to query specified conditional media
 */
fun queryFilterInterceptor(minAspectRatio: Double): OnQueryFilterListener {
    // A minimum of 10 or more returns true for all media and 0 returns false for all; otherwise
    // width over height is compared, so 1080x1920 gives 0.5625, which with a minimum of 0.75
    // returns true, while 1920x1080 gives 1.78 and returns false. A zero height makes the ratio
    // Infinity or NaN, both of which return false.
    return OnQueryFilterListener { media ->
        if (minAspectRatio >= 10.0) return@OnQueryFilterListener true
        if (minAspectRatio == 0.0) return@OnQueryFilterListener false
        val width = media.width
        val height = media.height
        val ratio = width.toDouble() / height
        ratio <= minAspectRatio
    }
}

/**
 * Compress engine
 *
 */
fun compressEngine(): CompressFileEngine {
    // Luban leaves files of 100 KB or less uncompressed; the filter decides per path, and the
    // listener reports each result to call.
    return CompressFileEngine { context, source, call ->
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener(renameInterceptor())
            .filter(compressionPredicate())
            .setCompressListener(compressCallback(call)).launch()
    }
}

/**
 * 根据需要，构建图片过滤规则
 */
fun compressionPredicate(): CompressionPredicate {
    // A true result lets Luban compress the path: a non-http image always qualifies, and anything
    // else qualifies unless it is a GIF.
    return CompressionPredicate { path ->
        // 过滤gif和http图片
        if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                path
            )
        ) {
            true
        } else {
            !PictureMimeType.isUrlHasGif(path)
        }
    }
}

/**
 * 根据需要，重命名压缩文件名
 */
fun renameInterceptor(): OnRenameListener {
    return OnRenameListener { filePath ->
        val indexOf = filePath.lastIndexOf(".")
        val postfix = if (indexOf != -1) {
            filePath.substring(indexOf).lowercase(Locale.ROOT)
        } else ".jpg"
        DateUtils.getCreateFileName("SUP_") + postfix
    }
}

fun sandboxFileEngine(): UriToFileTransformEngine {
    // The copy into the sandbox is reported under srcPath; when call is null the safe call skips
    // its argument, so no copy is made.
    return UriToFileTransformEngine { context, srcPath, mineType, call ->
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
