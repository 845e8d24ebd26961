/*
 * Converts dp and sp to pixels with the application's display metrics. The Int versions add 0.5
 * before truncating, e.g. 3 dp at density 2.75 is 8.25, plus 0.5 gives 8.
 */
package com.cyvenor.hebe.core.extension

import com.cyvenor.hebe.core.base.app

/**
 * dp to px, rounded to the nearest pixel.
 */
fun getDp(value: Int): Int = (value * app.resources.displayMetrics.density + 0.5f).toInt()

fun getDp(value: Float): Float = value * app.resources.displayMetrics.density

/**
 * sp to px, following the user's font scale.
 */
fun getSp(value: Int): Int = (value * app.resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun getSp(value: Float): Float = value * app.resources.displayMetrics.scaledDensity

/**
 * JvmName keeps these getters from clashing on the JVM with the getDp functions of the same
 * parameter types.
 */
val Int.dp: Int
    @JvmName("intDp") get() = getDp(this)

val Float.dp: Float
    @JvmName("floatDp") get() = getDp(this)
