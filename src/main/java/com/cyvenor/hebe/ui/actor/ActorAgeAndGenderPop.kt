/*
 * Shows a dropdown of filter options as radio items, anchored below a view; tapping one records
 * its index and closes the popup. showPopupWindow must store the list, width flag and start index
 * before showing, since onCreate reads them to build the items. Dismissal is passed to an optional
 * listener.
 */
package com.cyvenor.hebe.ui.actor

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.cyvenor.hebe.R
import com.cyvenor.hebe.data.AbsFilterModel
import com.cyvenor.hebe.view.ActorFilterItem

class ActorAgeAndGenderPop<T : AbsFilterModel>(context: Context) : AttachPopupView(context) {
    interface OnDismissListener {
        fun onDismiss()
    }

    var onDismissListener: OnDismissListener? = null
    private var group: RadioGroup? = null
    private var dataset: List<T>? = null
    /**
     * Updated to the tapped item's position before dismissal, so holders of the returned popup can
     * read the choice.
     */
    var checkedIndex = 0
    private var overrideWidth = false

    override fun onCreate() {
        super.onCreate()
        group = findViewById(R.id.actorFilterContainer)
        // A null dataset leaves the group empty.
        setup(dataset)
    }

    override fun getPopupWidth(): Int {
        return if (overrideWidth) {
            // With overrideWidth set, the width is fixed at dp_100 instead of the library default.
            context.resources.getDimension(R.dimen.dp_100).toInt()
        } else {
            super.getPopupWidth()
        }
    }

    private fun setup(dataset: List<T>?) {
        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        dataset?.forEachIndexed { i, model ->
            ActorFilterItem(context).let {
                // An index past the list end leaves no item checked.
                it.isChecked = (i == checkedIndex)
                it.text = model.desc
                it.gravity = Gravity.CENTER
                it.id = View.generateViewId()
                group?.addView(it, params)
            }
        }
        group?.setOnCheckedChangeListener { group2, checkedId ->
            if (group2 != null) {
                // Child order matches dataset order, so tapping the third item sets checkedIndex
                // to 2.
                for (j in 0 until group2.childCount) {
                    if (group2.getChildAt(j).id == checkedId) {
                        checkedIndex = j
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissListener?.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_window_actor_filter
    }

    companion object {
        fun <T : AbsFilterModel> showPopupWindow(
            context: Context, view: View,
            dataset: List<T>?, checkedIndex: Int, overrideWidth: Boolean = false,
        ): ActorAgeAndGenderPop<T> {
            val popup = ActorAgeAndGenderPop<T>(context).also {
                it.dataset = dataset
                it.overrideWidth = overrideWidth
                // Negative indexes are clamped to 0, preselecting the first item.
                it.checkedIndex = if (checkedIndex < 0) 0 else checkedIndex
            }
            XPopup.Builder(context).apply {
                popupPosition(PopupPosition.Bottom)
                atView(view)
                hasShadowBg(true)
                isViewMode(true)
                // Destroyed on dismiss, so each call builds a new popup.
                isDestroyOnDismiss(true)
            }.asCustom(popup).show()
            return popup
        }
    }
}
