// Stand-in for BRV's PageRefreshLayout (com.drake.brv), which no Maven registry serves: only what this app calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent

/**
 * Paging refresh layout: its content child is wrapped in a StateLayout; the onRefresh block loads page [index]
 * (1 on refresh/showLoading, then one more after each addData) for pull-to-refresh, load-more and preload.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    var index = 1
    private var firstPage = false
    private var disabledByState = false
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private val stateLayout = StateLayout(context)

    var isEnableRefresh: Boolean
        @JvmName("enableRefreshValue") get() = mEnableRefresh
        @JvmName("enableRefreshAssign") set(value) {
            setEnableRefresh(value)
        }

    var isEnableLoadMore: Boolean
        @JvmName("enableLoadMoreValue") get() = mEnableLoadMore
        @JvmName("enableLoadMoreAssign") set(value) {
            setEnableLoadMore(value)
        }

    init {
        setOnRefreshListener { load(true) }
        setOnLoadMoreListener { load(false) }
        stateLayout.onRefresh = {
            restoreRefresh()
            load(true)
        }
    }

    private fun load(first: Boolean) {
        if (first) index = 1
        firstPage = first
        refreshBlock?.invoke(this)
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map(::getChildAt).firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val at = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(at)
            stateLayout.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(stateLayout, at, params)
            findRecyclerView(content)?.addOnScrollListener(preload)
        }
        super.onFinishInflate()
    }

    /**
     * Preloading here fires only on a downward scroll under a LinearLayoutManager
     * (GridLayoutManager included), unlike BRV, which checks each position as it is bound, for any
     * layout manager.
     */
    private val preload = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val count = recyclerView.adapter?.itemCount ?: return
            if (dy > 0 && stateLayout.status == Status.CONTENT && lm.findLastVisibleItemPosition() >= count - 1 - preloadIndex) {
                autoLoadMore()
            }
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }

    /** True while the first page is being loaded (pull-to-refresh, showLoading or refresh). */
    override fun isRefreshing(): Boolean = firstPage || super.isRefreshing()

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onEmpty(block: View.(Any?) -> Unit) = stateLayout.onEmpty(block)

    fun onError(block: View.(Any?) -> Unit) = stateLayout.onError(block)

    fun setEmptyLayout(@LayoutRes layout: Int) {
        stateLayout.emptyLayout = layout
    }

    /** Replaces (first page) or extends the adapter's models, advances [index] and ends the refresh/load-more. */
    fun addData(data: List<Any?>?, adapter: BindingAdapter? = null, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val target = adapter ?: findRecyclerView(stateLayout)?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout has no BindingAdapter")
        if (firstPage) target.models = ArrayList(data.orEmpty()) else target.addModels(data)
        index++
        if (firstPage && target.modelCount == 0) showEmpty() else finish(true, target.hasMore())
    }

    fun refresh() {
        if (stateLayout.status == Status.CONTENT && mEnableRefresh) autoRefresh() else showLoading()
    }

    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (success && firstPage) showState { stateLayout.showContent() }
        end(success, hasMore)
    }

    private fun end(success: Boolean, hasMore: Boolean) {
        if (firstPage) finishRefresh(0, success, !hasMore) else finishLoadMore(0, success, !hasMore)
        firstPage = false
    }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) = showState { stateLayout.showLoading(tag, refresh) }

    fun showContent(hasMore: Boolean = true) {
        showState { stateLayout.showContent() }
        end(true, hasMore)
    }

    fun showEmpty(tag: Any? = null) {
        stateLayout.showEmpty(tag)
        if (!refreshEnableWhenEmpty) disableRefresh()
        end(true, false)
    }

    fun showError(tag: Any? = null) {
        stateLayout.showError(tag)
        if (!refreshEnableWhenError) disableRefresh()
        end(false, true)
    }

    private inline fun showState(show: () -> Unit) {
        restoreRefresh()
        show()
    }

    private fun disableRefresh() {
        if (!mEnableRefresh) return
        setEnableRefresh(false)
        disabledByState = true
    }

    private fun restoreRefresh() {
        if (!disabledByState) return
        setEnableRefresh(true)
        disabledByState = false
    }

    companion object {
        @JvmStatic var refreshEnableWhenEmpty = true
        @JvmStatic var refreshEnableWhenError = true

        /** Load-more starts when the last visible item is this close to the end. */
        @JvmStatic var preloadIndex = 3
    }
}
