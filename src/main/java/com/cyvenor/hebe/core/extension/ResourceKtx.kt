/*
 * Top-level helpers that look up strings, string arrays, colors and drawables through the
 * application from getApp(), so callers need no Context of their own.
 */
package com.cyvenor.hebe.core.extension

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cyvenor.hebe.core.base.getApp

@SuppressLint("PrivateResource")
fun stringOf(@StringRes id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)

@SuppressLint("PrivateResource")
fun stringOf(@StringRes id: Int): String = getApp().resources.getString(id)

/**
 * Both stringOf(Int) functions would compile to the same static JVM signature, so this extension
 * gets a distinct JVM name.
 */
@JvmName("stringOfRes")
fun @receiver:StringRes Int.stringOf(): String = getApp().resources.getString(this)

@SuppressLint("PrivateResource")
fun stringArrayOf(@StringRes id: Int): Array<String> = getApp().resources.getStringArray(id)

@SuppressLint("PrivateResource")
fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = getApp().resources.getString(id, *formatArgs)

fun colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(getApp(), id)

/**
 * The !! throws NullPointerException if ContextCompat returns no drawable for the id.
 */
fun drawableOf(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(getApp(), id)!!
