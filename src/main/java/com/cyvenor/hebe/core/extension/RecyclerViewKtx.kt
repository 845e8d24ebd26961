/*
 * Extensions for RecyclerView and BRV's BindingAdapter: they turn off item animations, check
 * whether any models exist, and add at most one header or footer.
 */
package com.cyvenor.hebe.core.extension

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models

/**
 * @Description:  RecyclerView 动画处理

 */
fun RecyclerView.removeSimpleAnimator(): RecyclerView {
    itemAnimator?.let {
        if (it is DefaultItemAnimator) {
            // Without change animations, notifyItemChanged rebinds the row in place and skips the
            // crossfade between old and new views.
            it.supportsChangeAnimations = false
            it.changeDuration = 0
            it.addDuration = 0
            it.changeDuration = 0
            it.moveDuration = 0
            it.removeDuration = 0
        }
    }
    return this
}

/**
 * @Description:  RecyclerView Data Empty
 */
fun RecyclerView.isDataEmpty(): Boolean = (models.isNullOrEmpty())

fun BindingAdapter.addOnlyOneHeader(model: Any?, animation: Boolean = false) {
    // Adding only when no header exists makes repeated calls safe, so refreshes don't stack
    // duplicate headers.
    if (headerCount < 1)
        addHeader(model, animation = animation)
}

fun BindingAdapter.addOnlyOneFooter(model: Any?, animation: Boolean = false) {
    if (footerCount < 1)
        addFooter(model, animation = animation)
}
