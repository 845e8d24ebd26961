/*
 * Lifecycle-aware view contract for showing and dismissing a loading indicator.
 */
package com.cyvenor.hebe.core.base.i

import androidx.lifecycle.LifecycleOwner

interface IUIView : LifecycleOwner {

    fun showLoading(title: String?, graceTime: Long, canClose: Boolean)

    fun dismissLoading()

}
