// Stand-in for StateLayout's StateConfig (com.drake.statelayout), which no Maven registry serves: only what this app calls.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** App-wide defaults for every StateLayout. */
object StateConfig {
    internal var emptyLayout = View.NO_ID
    internal var errorLayout = View.NO_ID
    internal var loadingLayout = View.NO_ID
    internal var retryIds = IntArray(0)
    internal var onEmpty: ((View, Any?) -> Unit)? = null
    internal var onError: ((View, Any?) -> Unit)? = null

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun setErrorLayout(@LayoutRes layout: Int) {
        errorLayout = layout
    }

    fun setLoadingLayout(@LayoutRes layout: Int) {
        loadingLayout = layout
    }

    /** Views with these ids in the empty and error layouts retry (show loading again) when clicked. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    fun onEmpty(block: (view: View, tag: Any?) -> Unit) {
        onEmpty = block
    }

    fun onError(block: (view: View, tag: Any?) -> Unit) {
        onError = block
    }
}
