// Stand-in for StateLayout's view (com.drake.statelayout), which no Maven registry serves: only what this app (through PageRefreshLayout) uses.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

/** Shows either its content child or one of the loading/empty/error layouts (own ones, else StateConfig's). */
open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var emptyLayout = View.NO_ID
        set(value) {
            field = value
            stateViews.remove(Status.EMPTY)?.let(::removeView)
        }
    var errorLayout = View.NO_ID
    var loadingLayout = View.NO_ID
    var status = Status.CONTENT
        private set

    private val stateViews = HashMap<Status, View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null

    /** Run by showLoading(refresh = true), also when a retry id is clicked. */
    internal var onRefresh: (StateLayout.(Any?) -> Unit)? = null

    fun onEmpty(block: View.(Any?) -> Unit) {
        onEmpty = block
    }

    fun onError(block: View.(Any?) -> Unit) {
        onError = block
    }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent() = show(Status.CONTENT, null)

    private fun show(status: Status, tag: Any?) {
        this.status = status
        val target = if (status == Status.CONTENT) null else stateView(status)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (status == Status.CONTENT) child !in stateViews.values else child === target
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
        if (target == null) return
        when (status) {
            Status.EMPTY -> (onEmpty ?: StateConfig.onEmpty)?.invoke(target, tag)
            Status.ERROR -> (onError ?: StateConfig.onError)?.invoke(target, tag)
            else -> {}
        }
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val (own, global) = when (status) {
            Status.EMPTY -> emptyLayout to StateConfig.emptyLayout
            Status.ERROR -> errorLayout to StateConfig.errorLayout
            else -> loadingLayout to StateConfig.loadingLayout
        }
        val layout = if (own != View.NO_ID) own else global
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (status != Status.LOADING) {
            StateConfig.retryIds.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { showLoading() } }
        }
        addView(view)
        stateViews[status] = view
        return view
    }
}
