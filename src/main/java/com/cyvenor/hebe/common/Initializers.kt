/*
 * Sets app-wide UI and SDK defaults in one call. These cover the StateLayout empty, error and
 * loading views and how state tags fill them, paging refresh rules, refresh header and footer
 * styles, list click throttling, and the share and authorization handlers. The privacy-gated SDKs
 * start here only if the user has already agreed.
 */
package com.cyvenor.hebe.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.arrayMapOf
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.normerix.social.authorization.WechatAuth
import com.cyvenor.engine.Authorizer
import com.cyvenor.engine.Sharer
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.image.ImageOptions
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.share.WxShare
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.cyvenor.upload.UploaderConfig

fun initialize() {
    // Initialize and customize StateLayout.
    StateConfig.setEmptyLayout(R.layout.layout_empty)
    StateConfig.setErrorLayout(R.layout.layout_error)
    StateConfig.setLoadingLayout(R.layout.layout_loading)
    StateConfig.setRetryIds(R.id.msg, R.id.iv)
    // A StateTag sets the message, and also the image when its placeholder id is positive. A
    // non-empty String sets only the message. Any other tag keeps the layout's default text.
    StateConfig.onEmpty { view, any ->
        if (any is StateTag) {
            view.findViewById<TextView>(R.id.msg)?.text = any.tips
            if (any.placeholder > 0) {
                view.findViewById<ImageView>(R.id.iv)?.setImageResource(any.placeholder)
            }
        } else if (any is String) {
            if (any.isNotEmpty()) {
                view.findViewById<TextView>(R.id.msg)?.text = any
            }
        }
    }
    // Only a StateTag changes the error text; other tags leave the layout's default text.
    StateConfig.onError { view, any ->
        if (any is StateTag) {
            view.findViewById<TextView>(R.id.msg)?.text = any.tips
        }
    }

    // Initialize and customize PageRefreshLayout.
    PageRefreshLayout.refreshEnableWhenEmpty = false
    // Pull-to-refresh is off while the empty or error view shows, so those states depend on taps
    // on the retry ids R.id.msg and R.id.iv.
    PageRefreshLayout.refreshEnableWhenError = false
    PageRefreshLayout.preloadIndex = 4

    /**
     * 设置一个全局默认占位图
     */
    ImageOptions.DrawableOptions.DEFAULT = ImageOptions.DrawableOptions.DEFAULT

    // Initialize default refresh layout style.
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
        MaterialHeader(context).apply {
            setColorSchemeColors(context.getColor(R.color.red_ee483c))
        }
    }
    // The footer gets zero height and is hidden, so loading more pages shows no footer.
    SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
        layout.setFooterHeight(0F) // 去除底部区域
        ClassicsFooter(context).apply {
            visibility = View.GONE
        }
    }

    // 上传
    UploaderConfig.setRelease(true)

    /**
     * 设置 RV 防抖动周期, 自动检测点击事件, 防止快速点击
     */
    BRV.setClickThrottle(300)

    // 隐私相关
    if (Privacy.isAgree()) {
        // 已同意隐私政策
        Privacy.lazyInit()
    }

    // 分享
    Sharer.get().register(
        arrayMapOf(
            1 to WxShare::class.java,
            2 to WxShare::class.java,
        ),
    )

    // 授权
    Authorizer.get().register(
        arrayMapOf(
            1 to WechatAuth::class.java,
        )
    )
}
