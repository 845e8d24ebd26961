/*
 * Bottom popup that shows one or two agreement links with cancel and confirm buttons. showPop
 * builds it through XPopup, stores both texts, then runs the caller's block so it can register the
 * pass, reject and link callbacks. onCreate reads the stored texts and wires each view's click to
 * the matching callback. Each callback runs with the popup as receiver, so it can act on the popup
 * itself.
 */
package com.cyvenor.hebe.ui.account

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R

/***
 * 协议提示
 */
class AgreementTipsPop(context: Context) : BottomPopupView(context) {

    companion object {
        fun showPop(
            context: Context?,
            content1: CharSequence? = "",
            content2: CharSequence? = "",
            block: AgreementTipsPop.() -> Unit
        ) {
            // A null context shows nothing, and the block never runs.
            context ?: return
            XPopup.Builder(context)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(AgreementTipsPop(context).also {
                    it.content1 = content1
                    it.content2 = content2
                    // The texts are set before show because onCreate reads them only once.
                    // Callbacks may be set later, since each listener looks up its callback at
                    // click time.
                    block(it)
                })
                .show()
        }
    }

    private var content1: CharSequence? = null
    private var content2: CharSequence? = null

    private var onContent1Click: (AgreementTipsPop.() -> Unit)? = null
    private var onContent2Click: (AgreementTipsPop.() -> Unit)? = null

    private var onPass: (AgreementTipsPop.() -> Unit)? = null
    private var onReject: (AgreementTipsPop.() -> Unit)? = null


    fun onPass(block: AgreementTipsPop.() -> Unit) {
        this.onPass = block
    }

    fun onReject(block: AgreementTipsPop.() -> Unit) {
        this.onReject = block
    }

    fun onContent1Click(block: AgreementTipsPop.() -> Unit) {
        this.onContent1Click = block
    }

    fun onContent2Click(block: AgreementTipsPop.() -> Unit) {
        this.onContent2Click = block
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.cancel).setOnClickListener {
            onReject?.invoke(this)
        }
        findViewById<Button>(R.id.confirm).setOnClickListener {
            onPass?.invoke(this)
        }
        findViewById<TextView>(R.id.content1).setOnClickListener {
            onContent1Click?.invoke(this)
        }
        findViewById<TextView>(R.id.content1).text = content1
        // A null or empty content2 hides both the second link and the "and" view between them,
        // leaving only content1 clickable.
        if (content2?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.content2).also {
                it.text = content2
            }.setOnClickListener {
                onContent2Click?.invoke(this)
            }
        } else {
            findViewById<TextView>(R.id.content2).isVisible = false
            findViewById<TextView>(R.id.and).isVisible = false
        }
    }

    override fun getImplLayoutId() = R.layout.pop_agreement_tips


}
