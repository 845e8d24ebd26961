/*
 * Base fragment whose layout is inflated through the Fragment constructor; initView then initData
 * run each time a view is created. Resume, pause and hide/show are folded into one visibility
 * state. changeVisibility is the only place that state changes: it ignores repeated values and
 * fires onInvisible on loss. On gain it fires onVisibleFirst once, or onVisibleExceptFirst
 * afterwards, then onVisible. Loading dialogs go through the injected hub.
 */
package com.cyvenor.hebe.core.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.cyvenor.hebe.core.base.i.IFragmentVisibility
import com.cyvenor.hebe.core.base.i.IUIView
import com.cyvenor.hebe.core.view.popup.Hub
import javax.inject.Inject

/**
 * Fragment built from [layoutId]; [initView] and [initData] run once its view exists, and the
 * visibility callbacks follow resume/pause and hide/show.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), IUIView, IFragmentVisibility {

    @Inject
    lateinit var hub: Hub

    protected var isFirstLoaded: Boolean = false

    /** The context this fragment is attached to; read only while attached. */
    val ctx: Context get() = requireContext()

    private var visibleToUser = false
    private var shownBefore = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        changeVisibility(!isHidden)
    }

    override fun onPause() {
        super.onPause()
        changeVisibility(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Counts as visible only when also resumed, so unhiding a paused fragment reports nothing;
        // onResume reports it later.
        changeVisibility(!hidden && isResumed)
    }

    private fun changeVisibility(visible: Boolean) {
        // Equal values return early, so a pause that follows a hide fires onInvisible only once.
        if (visible == visibleToUser) return
        visibleToUser = visible
        if (!visible) return onInvisible()
        if (shownBefore) onVisibleExceptFirst() else {
            shownBefore = true
            onVisibleFirst()
        }
        onVisible()
    }

    override fun isVisibleToUser(): Boolean = visibleToUser

    override fun showLoading(title: String?, graceTime: Long, canClose: Boolean) {
        hub.show(context, title, graceTime, canClose)
    }

    override fun dismissLoading() {
        hub.dismiss()
    }

    /**
     * 初始化View
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()
}
