/*
 * Pairs a drawable resource with a string resource; iconRes defaults to -1 when omitted.
 */
package com.cyvenor.hebe.data

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class MineLabelEntity(
        @DrawableRes val iconRes: Int = -1,
        @StringRes val titleRes: Int
)
