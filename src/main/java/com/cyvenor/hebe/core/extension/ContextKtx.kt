/*
 * Adds Context and Fragment helpers: a preferences DataStore, a typed parent-activity lookup,
 * clipboard copy, and manifest meta-data reading that turns failures into an empty string.
 */
package com.cyvenor.hebe.core.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment

private const val INFO_PREFERENCES_NAME = "info_preferences"

/**
 * The delegate builds one DataStore over the preferences file named above and shares it through
 * every Context.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = INFO_PREFERENCES_NAME)


inline fun <reified T : Activity> Fragment.parentActivity(): T? {
    // Returns null when the fragment is detached or its activity is not a T.
    return if (activity is T) (activity as T) else null
}

fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
        // Replaces the current primary clip; "text" is only the clip's label.
        setPrimaryClip(ClipData.newPlainText("text", text))
    }
}

fun Context.getMetaData(key: String): String? {
    var result: String? = ""
    try {
        val appInfo: ApplicationInfo = packageManager
            .getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
        // A missing key yields null, while a failed lookup or a missing meta-data bundle throws
        // and ends in the catch, which returns an empty string.
        result = appInfo.metaData.getString(key)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        result = ""
    }
    return result
}
