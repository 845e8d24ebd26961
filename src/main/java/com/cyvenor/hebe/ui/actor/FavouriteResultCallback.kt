/*
 * Handles a favourite or unfavourite result: on failure it toasts the message, then runs the fail
 * callback; success does nothing here.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.core.view.toast

/**
 * 收藏/取消收藏 结果
 */
internal class FavouriteResultCallback(
  private val failCallback: () -> Unit
) : (ResultBuilder<Any>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.onFailed { _, msg ->
            toast(msg)
            failCallback.invoke()
        }
    }
}
