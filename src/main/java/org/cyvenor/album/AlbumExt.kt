/*
 * Opens a picture selector from an activity or fragment with fixed limits and hands the chosen
 * media back as LocalMediaBean lists. Both openAlbum overloads build a PictureSelector and pass it
 * to openAlbumInternal, which sets the gallery's filters and engines and waits for the result. A
 * result goes either through splitChunk, which can cut one tall image into compressed pieces, or
 * through filterIrregularSuffix, which copies files with non-lowercase suffixes to temp files.
 * Both paths do their work inside ensureBackgroundThread and call onResult from runMain. The
 * "PictureSpUtils" preferences are cleared when a selection opens and when a permission
 * explanation is dismissed.
 */
package org.cyvenor.album

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureContentResolver
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.ensureBackgroundThread
import com.cyvenor.hebe.core.extension.runMain
import com.cyvenor.hebe.core.permission.PermissionTipPopup
import com.cyvenor.hebe.core.utilities.ImageExt
import com.cyvenor.hebe.core.utilities.Preference
import java.io.FileInputStream
import java.io.FileOutputStream
import top.zibin.luban.Luban

@SuppressLint("CheckResult")
internal object AlbumExt {

    /**
     * 打开相册
     * @param isCrop: 是否裁剪
     * @param cropRatio: 裁剪比例
     * @param ofVideo: 所选类型：图片 视频
     * @param minAspectRatio: 最小图片宽高比
     * @param maxSize: 最大文件大小
     * @param maxSelectNum: 最多选择数量
     * @param split: 是否切分图片
     */

    fun AppCompatActivity.openAlbum(
        isCrop: Boolean = true,
        cropRatio: Pair<Float, Float> = Pair(1f, 1f),
        minAspectRatio: Double = 0.05,
        ofVideo: Boolean = false,
        maxSize: Long = 1024 * 1024 * 10,
        maxSelectNum: Int = 1,
        split: Boolean = false,
        onCancel: (() -> Unit)? = null,
        onResult: ((List<LocalMediaBean>) -> Unit)? = null
    ) = openAlbumInternal(
        selector = PictureSelector.create(this),
        isCrop = isCrop,
        cropRatio = cropRatio,
        minAspectRatio = minAspectRatio,
        ofVideo = ofVideo,
        maxSize = maxSize,
        maxSelectNum = maxSelectNum,
        split = split,
        onCancel = onCancel,
        onResult = onResult
    )


    /**
     * Same as the activity overload, with the same defaults; only the PictureSelector is created
     * from the fragment.
     */
    fun Fragment.openAlbum(
        isCrop: Boolean = true,
        cropRatio: Pair<Float, Float> = Pair(1f, 1f),
        minAspectRatio: Double = 0.05,
        ofVideo: Boolean = false,
        maxSize: Long = 1024 * 1024 * 10,
        maxSelectNum: Int = 1,
        split: Boolean = false,
        onCancel: (() -> Unit)? = null,
        onResult: ((List<LocalMediaBean>) -> Unit)? = null
    ) = openAlbumInternal(
        selector = PictureSelector.create(this),
        isCrop = isCrop,
        cropRatio = cropRatio,
        minAspectRatio = minAspectRatio,
        ofVideo = ofVideo,
        maxSize = maxSize,
        maxSelectNum = maxSelectNum,
        split = split,
        onCancel = onCancel,
        onResult = onResult
    )

    /**
     * Both public overloads pass every argument, so these defaults only matter for a direct call
     * from inside the object.
     */
    private fun openAlbumInternal(
        selector: PictureSelector,
        isCrop: Boolean = true,
        cropRatio: Pair<Float, Float> = Pair(1f, 1f),
        minAspectRatio: Double = 0.05,
        ofVideo: Boolean = false,
        maxSize: Long = 1024 * 1024 * 10,
        maxSelectNum: Int = 1,
        split: Boolean = false,
        onCancel: (() -> Unit)? = null,
        onResult: ((List<LocalMediaBean>) -> Unit)? = null
    ) {

        // Empties the "PictureSpUtils" preference file before each selection, so every session
        // starts without entries left by an earlier one.
        clearLibSp()

        // Zero or negative counts also choose single mode, e.g. maxSelectNum 0 gives SINGLE.
        val isSingleSelection = maxSelectNum <= 1

        // Selects either images or videos, never both, and excludes GIFs. The default maxSize of
        // 1024 * 1024 * 10 filters out files over 10485760 bytes. Recording, selection and listed
        // videos are all capped at 180 seconds. A crop engine is set only when isCrop is true, and
        // a denied permission is silently ignored.
        selector
            .openGallery(if (ofVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setSelectionMode(if (isSingleSelection) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .isWithSelectVideoImage(false)
            .isGif(false)
            .setFilterMaxFileSize(maxSize)
            .setRecordVideoMaxSecond(180)
            .setSelectMaxDurationSecond(180)
            .setFilterVideoMaxSecond(180)
            .setSandboxFileEngine(sandboxFileEngine())
            .setCropEngine(if (isCrop) cropFileEngine(cropRatio) else null)
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(compressEngine())
            .setQueryFilterListener(queryFilterInterceptor(minAspectRatio))
            .setPermissionDeniedListener { _, _, _, _ -> }
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With split false the suffix filter always runs. With split true it runs only
                    // when splitChunk returns false, e.g. for two images or a short one. When
                    // splitChunk returns true it delivers the result itself, and suffix
                    // normalisation is skipped.
                    if (!split || !splitChunk(result, onResult)) {
                        filterIrregularSuffix(result, onResult)
                    }

                }

                // A missing onCancel callback makes cancelling a no-op.
                override fun onCancel() = onCancel?.invoke() ?: Unit

            })

    }

    /**
     * 清理PictureSpUtils信息
     */
    private fun clearLibSp() =
        Preference.clear(app.getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE))

    /**
     * 后缀不是小写的文件复制为小写后缀的临时文件
     */
    fun filterIrregularSuffix(
        result: List<LocalMedia>?,
        onResult: ((List<LocalMediaBean>) -> Unit)?
    ) = ensureBackgroundThread {

        // Keeps the input order; each item is either the original or its lowercase-suffix copy.
        val list = ArrayList<LocalMedia>()
        result?.forEach {

            val rawSuffix = ImageExt.fetchSuffixStr(it.availablePath)
            val suffix = rawSuffix.lowercase()
            // For example a raw suffix "JPG" lowercases to "jpg", which differs, so the file is
            // copied under its prefix plus the lowercase suffix. Files already in lowercase are
            // passed through unchanged.
            if (suffix != rawSuffix) {
                val path = copyPathToTemp(
                    app,
                    it.availablePath,
                    it.mimeType,
                    ImageExt.fetchPrefix(it.availablePath) + suffix
                )

                list.add(buildLocalMedia(path))
            } else {
                list.add(it)
            }

        }

        // The list is built inside ensureBackgroundThread, and the callback is handed to runMain.
        runMain {
            onResult?.invoke(list.toPublic())
        }

    }

    /**
     * Returns the path of the written copy, or null for http URLs, a failed write or any
     * exception.
     */
    internal fun copyPathToTemp(
        ctx: Context,
        url: String?,
        mineType: String?,
        customFileName: String?
    ): String? {

        return try {

            if (PictureMimeType.isHasHttp(url)) {
                return null
            }

            val outPutPath = PictureFileUtils.createFilePath(ctx, mineType, customFileName)

            // content URIs are opened through the content resolver; any other value is treated as
            // a file path.
            val inputStream = if (PictureMimeType.isContent(url)) {
                PictureContentResolver.openInputStream(ctx, Uri.parse(url))
            } else {
                FileInputStream(url)
            }

            // A null stream makes the !! throw, and the catch below turns that into null.
            if (PictureFileUtils.writeFileFromIS(inputStream!!, FileOutputStream(outPutPath))) {
                outPutPath
            } else {
                null
            }

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Split a single tall image into compressed chunks
     *
     * @param result selected media
     * @return true if the image is being split
     */
    internal fun splitChunk(
        result: List<LocalMedia>?,
        onResult: ((List<LocalMediaBean>) -> Unit)? = null,
    ): Boolean {

        // Only a selection of exactly one item can be split; everything else returns false so the
        // caller runs the suffix filter.
        if (result.isNullOrEmpty() || result.size != 1) return false

        val media = result[0]

        // For example a 800 x 3000 image has a ratio of 3.75 and is split, while any image 300 px
        // tall or shorter is not. A zero width gives an infinite float ratio, so the size test
        // alone decides.
        if (media.height <= 300 || media.height * 1f / media.width < 3)
            return false

        // The function returns true right after scheduling this block, so the caller must not
        // deliver the result itself; onResult fires later from runMain.
        ensureBackgroundThread {

            val tempFiles = ImageSlicer.process(media.availablePath)

            // Luban leaves files below the ignoreBy threshold of 100 uncompressed, and get()
            // compresses them in sequence on the current thread.
            val compressedFiles = Luban.with(app)
                .load(tempFiles)
                .ignoreBy(100)
                .setRenameListener(renameInterceptor())
                .filter(compressionPredicate())
                .get()

            val chunkResults =
                compressedFiles.asSequence()
                    .map {

                        val absolutePath = it.absolutePath

                        val localMedia = buildLocalMedia(absolutePath)
                        // From Android 10 on, compressPath and sandboxPath are set only for files
                        // in app-specific storage ("Android/data/" or "data/user/"). Other paths
                        // keep just what buildLocalMedia set.
                        if (SdkVersionUtils.isQ()) {
                            if (!TextUtils.isEmpty(absolutePath)) {
                                if (absolutePath.contains("Android/data/") ||
                                    absolutePath.contains("data/user/")
                                ) {
                                    localMedia.compressPath = absolutePath
                                    // Always true here, since the path was checked as non-empty
                                    // just above.
                                    localMedia.isCompressed = !TextUtils.isEmpty(absolutePath)
                                    localMedia.sandboxPath = localMedia.compressPath
                                }
                            }
                        } else {
                            localMedia.compressPath = absolutePath
                            localMedia.isCompressed = !TextUtils.isEmpty(absolutePath)
                        }

                        localMedia

                    }
                    .toMutableList()


            runMain {

                // If the counts differ, the original single media is returned instead of a partial
                // set of chunks.
                if (tempFiles.size != chunkResults.size) {
                    onResult?.invoke(result.toPublic())
                } else {
                    // On success the original image comes first, followed by its chunks in the
                    // order Luban returned them.
                    chunkResults.add(0, result[0])
                    onResult?.invoke(chunkResults.toPublic())
                }

            }

        }

        return true

    }


    /**
     * Shows a popup that explains a permission while the selector asks for it, and closes that
     * popup when the request finishes.
     */
    private class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {

        /**
         * Holds the last popup shown, so onDismiss can close it.
         */
        var pop: BasePopupView? = null

        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {

            val permissionTitle: String
            val permissionContent: String

            // Only the first requested permission decides the text: camera, then audio recording,
            // and any other permission gets the storage explanation. An empty array would throw on
            // index 0.
            when {
                TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0]) -> {
                    permissionTitle = "相机权限使用说明"
                    permissionContent = "用于拍照、录制视频等场景"
                }
                TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO) -> {
                    permissionTitle = "录音权限使用说明"
                    permissionContent = "用于采集声音等场景"
                }
                else -> {
                    permissionTitle = "存储权限使用说明"
                    permissionContent = "用户组讯发布、演职人员发布、头像上传等场景"
                }
            }


            // No popup is shown when the fragment has no context, and pop keeps its earlier value.
            fragment.context?.let {
                pop = PermissionTipPopup.obtain(
                    ctx = it,
                    tip = permissionTitle,
                    content = permissionContent
                ).show()
            }

        }

        override fun onDismiss(fragment: Fragment) {
            // Clears the selector preferences again once the permission request ends, as
            // openAlbumInternal does before opening.
            clearLibSp()
            pop?.dismiss()
        }

    }

}
