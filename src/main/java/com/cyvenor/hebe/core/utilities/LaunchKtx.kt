/*
 * These coroutine helpers run a suspending request that returns a BaseResponse and pass the
 * response to parse with a ResultBuilder listener. launchFlow wraps one request in a cold flow
 * that emits once. The launch variants collect it in a lifecycle scope, so the work is cancelled
 * with that scope, and the loading variants wrap it in showLoading and dismissLoading. If a view
 * has no lifecycle owner in its tree, launchAndCollect2 casts the view's context, which must then
 * be a LifecycleOwner. collectIn and collectSourceIn collect an existing flow only while the owner
 * is at least minState.
 */
package com.cyvenor.hebe.core.utilities

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvenor.hebe.core.base.i.IUIView
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.core.net.parse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The response of [request] as a flow; [onStart] and [onComplete] run in the collector's context
 * before the request and after it ends, also when it fails.
 */
fun <T> launchFlow(
    request: suspend () -> BaseResponse<T>,
    onStart: () -> Unit = {},
    onComplete: () -> Unit = {}
): Flow<BaseResponse<T>> = flow { emit(request()) }
    .onStart { onStart() }
    .onCompletion { onComplete() }

/**
 * Runs [request] in the owner's scope and hands the response to [listener].
 */
fun <T> LifecycleOwner.launchAndCollect(
    request: suspend () -> BaseResponse<T>,
    listener: ResultBuilder<T>.() -> Unit
): Job = lifecycleScope.launch {
    // Each response goes to parse with the listener. An exception thrown by request is not caught
    // here, so it propagates out of the launched coroutine.
    launchFlow(request).collect { it.parse(listener) }
}

/**
 * [launchAndCollect] for a view, in the scope of the lifecycle owner it is shown in.
 */
fun <T> View.launchAndCollect2(
    request: suspend () -> BaseResponse<T>,
    listener: ResultBuilder<T>.() -> Unit
): Job = (findViewTreeLifecycleOwner() ?: context as LifecycleOwner).launchAndCollect(request, listener)

/**
 * [launchAndCollect] with the loading popup shown (after [delayMillis]) until the response is in.
 */
fun <T> IUIView.launchWithLoadingAndCollect(
    request: suspend () -> BaseResponse<T>,
    title: String? = null,
    delayMillis: Long = 2000L,
    cancelable: Boolean = true,
    listener: ResultBuilder<T>.() -> Unit
): Job = lifecycleScope.launch {
    // showLoading runs before the request, and dismissLoading runs once the flow completes,
    // whether it ends in success, an exception or cancellation of the job.
    launchFlow(request, { showLoading(title, delayMillis, cancelable) }, { dismissLoading() })
        .collect { it.parse(listener) }
}

/**
 * Runs [block] with the loading popup shown (after [delayMillis]) until it ends.
 */
fun IUIView.launchWithLoading(
    title: String? = null,
    delayMillis: Long = 2000L,
    cancelable: Boolean = true,
    block: suspend () -> Unit
): Job = lifecycleScope.launch {
    showLoading(title, delayMillis, cancelable)
    // The finally block calls dismissLoading after showLoading even when block throws or the job
    // is cancelled.
    try {
        block()
    } finally {
        dismissLoading()
    }
}

/**
 * Runs [block] in the owner's scope, ignoring its result.
 */
fun LifecycleOwner.launchOnly(block: suspend () -> Unit): Job = lifecycleScope.launch { block() }

/**
 * Collects the responses of this flow while [owner] is at least [minState].
 */
fun <T> Flow<BaseResponse<T>>.collectIn(
    owner: LifecycleOwner,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    listener: ResultBuilder<T>.() -> Unit
): Job = collectSourceIn(owner, minState) { it.parse(listener) }

/**
 * Collects this flow while [owner] is at least [minState].
 */
fun <T> Flow<T>.collectSourceIn(
    owner: LifecycleOwner,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    block: (T) -> Unit
): Job = owner.lifecycleScope.launch {
    // repeatOnLifecycle cancels collection when the owner drops below minState and starts a new
    // collect when it comes back. A cold flow, such as one from launchFlow, therefore runs its
    // request again each time.
    owner.repeatOnLifecycle(minState) { collect { block(it) } }
}
