/*
 * Shortcuts for starting activities with Bundle extras, setting fragment arguments and swapping a
 * TextView's start or end compound drawable. Context.startActivity builds an explicit intent for T
 * and adds extras only when pairs exist. It adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity, then applies block last, so block can override any of this.
 */
package com.cyvenor.hebe.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Starts the activity in a new task, needed when the context is not an Activity.
 */
fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * bundleOf accepts only types a Bundle can hold and throws IllegalArgumentException for any other
 * value.
 */
fun Intent.withArguments(vararg pairs: Pair<String, Any?>): Intent = putExtras(bundleOf(*pairs))

/**
 * Replaces the fragment's arguments with [pairs].
 */
fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any?>): T = apply { arguments = bundleOf(*pairs) }

/**
 * Starts [T] with [pairs] as extras; [block] can adjust the intent first.
 */
inline fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, Any?>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    if (pairs.isNotEmpty()) intent.withArguments(*pairs)
    if (this !is Activity) intent.newTask()
    startActivity(intent.apply(block))
}

inline fun <reified T : Activity> Fragment.startActivity(vararg pairs: Pair<String, Any?>, block: Intent.() -> Unit = {}) =
    requireContext().startActivity<T>(*pairs, block = block)

/**
 * Sets or, with null, removes the drawable left of the text.
 */
fun TextView.setLeftDrawable(@DrawableRes res: Int?) {
    // All four relative drawables are read and written back, so the other sides stay; index 0 is
    // start, 2 is end.
    val d = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(res?.let { drawableOf(it) }, d[1], d[2], d[3])
}

fun TextView.setRightDrawable(@DrawableRes res: Int?) {
    val d = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], res?.let { drawableOf(it) }, d[3])
}
