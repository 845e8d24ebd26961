/*
 * Turns a KeyInfo into a numeric file id, falling back to id when idstr is not a number.
 */
package org.cyvenor.upload.utils

import org.cyvenor.upload.bean.KeyInfo

fun getFileId(k: KeyInfo): Long =
    try {
        k.idstr.toLong()
    } catch (e: NumberFormatException) {
        k.id
    }
