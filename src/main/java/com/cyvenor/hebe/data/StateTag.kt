/*
 * Pairs a tips string with a placeholder Int that defaults to -1.
 */
package com.cyvenor.hebe.data

data class StateTag(
        val tips: String,
        val placeholder: Int = -1
)
