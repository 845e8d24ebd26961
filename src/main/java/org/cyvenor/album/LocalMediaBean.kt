/*
 * Parcelable picked-media record; duration and size default to zero.
 */
package org.cyvenor.album

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalMediaBean(val path: String, val duration: Long = 0L, val w: Int = 0,
                          val h: Int = 0) : Parcelable
