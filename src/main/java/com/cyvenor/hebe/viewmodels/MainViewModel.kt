/*
 * Checks the app's version and runs its in-app update: it fetches the latest version for this
 * build's channel, downloads the APK into the cache directory as a flow of results, and opens the
 * system installer on the finished file. downloadApkFile comes first; it reuses a cached file
 * whose MD5 matches, and otherwise deletes it and calls downloadFile. The file in the resulting
 * Success is what startInstaller takes.
 */
package com.cyvenor.hebe.viewmodels

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.md5
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.utilities.AppInfo
import com.cyvenor.hebe.data.AppVersionInfo
import com.cyvenor.hebe.sources.MainRepository
import com.cyvenor.hebe.utils.ChannelReaderWrapper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class MainViewModel @Inject constructor(private val repository: MainRepository) : BaseViewModel() {
    /**
     * Read chunk size of 8 KiB; each chunk read emits one Progress.
     */
    private val buffer = 8 * 1024

    suspend fun testVideo(): BaseResponse<Any> = repository.testVideo(361160175163813888)
    suspend fun getLatestVersion(): BaseResponse<AppVersionInfo> = repository.getLatestVersion(ChannelReaderWrapper.getChannel())
    fun getLocalVersion() = AppInfo.getVersionName()

    suspend fun downloadApkFile(url: String, size: Long, md5: String): Flow<DownloadResult> {
        // The cache name is the URL's MD5, so repeated calls for the same URL reuse the same file.
        val savePath = url.md5()
        val file = File(app.cacheDir.path)
        if (file.exists().not()) {
            file.mkdirs()
        }
        val localFile = File(file, "$savePath.apk")
        if (localFile.exists()) {
            if (localFile.md5() == md5) {
                // Already downloaded and intact: report it without downloading again
                return flow { emit(DownloadResult.Success(localFile)) }
            } else {
                localFile.delete()
            }
        }
        // The returned flow is cold, so nothing is downloaded until it is collected.
        return downloadFile(url, md5, localFile.absolutePath)
    }

    /**
     * Reads and writes run on the IO dispatcher via flowOn, and any exception thrown above the
     * catch is turned into an Error emission.
     */
    private suspend fun downloadFile(url: String, originMd5: String, savePath: String): Flow<DownloadResult> = flow {
        val response = repository.downloadApkFile(url)

        val saveFie = File(savePath)
        if (saveFie.exists().not()) {
            saveFie.createNewFile()
        }

        val buf = ByteArray(buffer)
        val totalLen = response.contentLength()
        var current = 0L

        response.byteStream().use { byteStream ->
            val os = saveFie.outputStream()
            os.use {
                var len: Int
                do {
                    len = byteStream.read(buf)
                    if (len != -1) {
                        it.write(buf, 0, len)
                        current += len
                        // Multiplying before dividing keeps integer precision: 4096 of 16384 bytes
                        // gives 100*4096/16384 = 25.
                        val progress = (100 * current / totalLen).toInt()
                        emit(DownloadResult.Progress(current, totalLen, progress))
                    }
                } while (len != -1)
                it.flush()
            }
        }

        // The hash covers the whole file and is taken only after both streams are closed.
        val md5 = saveFie.md5()


        Timber.d("md5 : $md5")
        if (md5 != originMd5) {
            emit(DownloadResult.Error("安装包损坏"))
            return@flow
        }
        emit(DownloadResult.Success(saveFie))
    }.catch { e: Throwable ->
        emit(DownloadResult.Error(e.message ?: e.toString()))
    }.flowOn(Dispatchers.IO)

    /**
     * A collector gets zero or more Progress values, then one Success or one Error.
     */
    sealed class DownloadResult {
        data class Progress(val current: Long, val total: Long, val percent: Int) : DownloadResult()
        data class Success(val file: File) : DownloadResult()
        data class Error(val message: String) : DownloadResult()
    }

    /**
     * Returns 0 once the install activity is started, or -1 if any exception is thrown.
     */
    fun startInstaller(apk: File): Int {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            // From API 24, file URIs can't be shared with other apps, so a FileProvider content
            // URI with read and write grants is used.
            val uri = if (Build.VERSION.SDK_INT >= 24) {
                val apkUri = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", apk)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                apkUri
            } else {
                Uri.fromFile(apk)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // Needed because the activity is started from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
            0
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }
}
