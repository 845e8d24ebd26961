/*
 * Selection-count checks for a BindingAdapter and last-id paging checks for lists of IId.
 */
package com.cyvenor.hebe.utilities.extension

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.IId
import com.cyvenor.hebe.data.ISelect

fun <T : ISelect> BindingAdapter.enabled(): Boolean =
  (models?.filter { (it as T).selected }?.size ?: 0) > 0

/**
 * True while fewer than num models are selected; a null model list counts as zero.
 */
fun <T : ISelect> BindingAdapter.selectedLimit(num: Int): Boolean =
  (models?.filter { (it as T).selected }?.size ?: 0) < num


fun <T : IId> List<T>?.hasMore(): Boolean {
  return !isNullOrEmpty() && lastId() != -1L
}

/**
 * -1 stands for a null or empty list, and that value makes hasMore false.
 */
fun <T : IId> List<T>?.lastId(): Long =
  this?.lastOrNull()?.id ?: -1L

fun TextView.enabled(): Boolean = !text.isNullOrEmpty()

fun Long.isAvailable(): Boolean = this > 0L
