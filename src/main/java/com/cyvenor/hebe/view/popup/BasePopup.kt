/*
 * Subclasses must name their layout, because getImplLayoutId is made abstract here.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

/**
 * Base of the app's bottom sheets: the layout of [getImplLayoutId] at the bottom, full width.
 */
abstract class BasePopup(ctx: Context) : BottomPopupView(ctx) {
    abstract override fun getImplLayoutId(): Int
}
