/*
 * Returns true only when a non-null Uri's scheme exactly equals SCHEME, case-sensitive.
 */
package com.cyvenor.hebe.ui.scheme

import android.net.Uri

class SchemeChecker {

    companion object {
        fun isHebeScheme(uri: Uri?): Boolean {
            uri ?: return false
            return SchemeConstants.SCHEME == uri.scheme
        }
    }
}
