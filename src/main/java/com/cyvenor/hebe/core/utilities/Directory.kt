/*
 * Each constant looks up its directory again on every read, so a volume mounted or unmounted later
 * is picked up. getFile only builds a path and creates nothing on disk.
 */
package com.cyvenor.hebe.core.utilities

import com.cyvenor.hebe.core.base.app
import java.io.File

/**
 * The app's storage directories; external ones fall back to internal storage when unmounted.
 */
enum class Directory {
    EXTERNAL_CACHE, EXTERNAL_FILES;

    val dir: File
        get() = when (this) {
            EXTERNAL_CACHE -> app.externalCacheDir ?: app.cacheDir
            EXTERNAL_FILES -> app.getExternalFilesDir(null) ?: app.filesDir
        }

    fun getFile(name: String): File = File(dir, name)
}
