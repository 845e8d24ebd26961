// Stand-in for BRV's RecyclerView extensions (com.drake.brv.utils), which no Maven registry serves: only what this app calls.
package com.drake.brv.utils

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

/** Creates a BindingAdapter, attaches it, then lets block register types and callbacks. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    this.adapter = adapter
    adapter.block(this)
    return adapter
}

/**
 * Only a vertical list is built here, and scrollEnabled gates vertical scrolling only, unlike
 * BRV's linear, which also takes orientation and reverse-layout options.
 */
fun RecyclerView.linear(scrollEnabled: Boolean = true): RecyclerView {
    layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    }
    return this
}

fun RecyclerView.grid(spanCount: Int, scrollEnabled: Boolean = true): RecyclerView {
    layoutManager = object : GridLayoutManager(context, spanCount) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    }
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

@JvmName("bindingAdapterOf")
fun RecyclerView.getBindingAdapter(): BindingAdapter = bindingAdapter

/**
 * With no BindingAdapter attached this getter gives null in this stub, unlike BRV, which throws.
 */
var RecyclerView.models: List<Any?>?
    get() = (adapter as? BindingAdapter)?.models
    set(value) {
        bindingAdapter.models = value
    }

@JvmName("modelsOf")
fun RecyclerView.getModels(): List<Any?>? = models

@JvmName("assignModels")
fun RecyclerView.setModels(models: List<Any?>?) {
    this.models = models
}

val RecyclerView.mutable: MutableList<Any?> get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?) = bindingAdapter.addModels(models)

inline fun <reified M : Any> RecyclerView.addType(@LayoutRes layout: Int) = bindingAdapter.addType<M>(layout)
