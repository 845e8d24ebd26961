/*
 * Reads the app's own version name from the package manager, returning null if the lookup throws
 * any exception.
 */
package com.cyvenor.hebe.core.utilities

import com.cyvenor.hebe.core.base.app

object AppInfo {

    /**
     * 返回app的当前版本名
     */
    fun getVersionName(): String? {
        return try {
            val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
            packageInfo?.versionName
        } catch (e: Exception) {
            null
        }

    }

}
