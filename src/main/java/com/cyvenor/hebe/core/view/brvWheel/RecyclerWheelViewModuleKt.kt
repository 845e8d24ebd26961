@file:JvmName("RecyclerWheelViewModuleKt")

package com.cyvenor.hebe.core.view.brvWheel

import androidx.recyclerview.widget.RecyclerView

/**
 * <pre>
 * desc   : 使用RecyclerView实现多滚轮选择控件，RBV
 * </pre>
 */
fun RecyclerView.setupWheelModule() = RecyclerWheelViewModule(this)
