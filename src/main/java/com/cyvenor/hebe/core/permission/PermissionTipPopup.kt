/*
 * Shows a popup as wide as screenWidth with a tip line and a content line; onCreate copies the
 * constructor values into the layout's tv_tip and tv_content views. obtain wraps it in an XPopup
 * builder that slides it in from the top and destroys it on dismiss. The returned view still has
 * to be shown by the caller.
 */
package com.cyvenor.hebe.core.permission

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.cyvenor.hebe.core.R
import com.cyvenor.hebe.core.extension.screenWidth

/**
 * 权限申请提示,大部分权限申请时需要提示用户该权限的作用点
 */
class PermissionTipPopup(
    context: Context,
    private val tip: String,
    private val content: String
) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_notification_msg
    }

    override fun getPopupWidth(): Int {
        return screenWidth
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_tip).text = tip
        findViewById<TextView>(R.id.tv_content).text = content
    }

    companion object {
        /**
         * 获取一个指定提示语和内容的弹窗
         *
         * @param ctx 上下文
         * @param tip 提示语
         * @param content 内容
         */
        fun obtain(ctx: Context, tip: String, content: String): BasePopupView {
            return XPopup.Builder(ctx)
                .isDestroyOnDismiss(true).popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(PermissionTipPopup(ctx, tip, content))
        }
    }
}
