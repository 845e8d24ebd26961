/*
 * Shows a centered update popup. showNewVersionDialog stores the title, content, version and force
 * flag before XPopup shows the popup, so onCreate can read them once the layout is bound. When
 * force is false, both the negative button and the close view call onNegativeAction. When force is
 * true, the negative button is hidden and the back press cannot dismiss the popup. updateProgress
 * and disableAction can change what the popup shows after it appears.
 */
package com.cyvenor.hebe.ui.main

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopNewVersionBinding

class NewVersionDialog(context: Context) : CenterPopupView(context) {

    companion object {
        fun showNewVersionDialog(
                context: Context,
                force: Boolean,
                title: String?,
                content: String?,
                version: String?,
                block: NewVersionDialog.() -> Unit
        ): NewVersionDialog {
            val dialog = NewVersionDialog(context)
            dialog.version = version
            dialog.title = title
            dialog.force = force
            dialog.content = content
            // block runs before show, so any callbacks set inside it are in place before the first
            // click.
            dialog.block()
            XPopup.Builder(context)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(!force)
                    .asCustom(dialog)
                    .show()
            return dialog
        }
    }

    private val binding: PopNewVersionBinding by binding(PopNewVersionBinding::bind)
    private var title: String? = ""
    private var force = false
    private var content: String? = ""
    private var version: String? = ""
    var onPositiveAction: (() -> Unit)? = null
    var onNegativeAction: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // When force is true, close keeps whatever visibility the layout gives it, and no click
        // listener is attached to it here.
        if (force) {
            binding.negativeAction.visibility = View.GONE
        } else {
            binding.negativeAction.visibility = View.VISIBLE
            binding.negativeAction.setOnClickListener {
                onNegativeAction?.invoke()
            }
            binding.close.visibility = View.VISIBLE
            binding.close.setOnClickListener {
                onNegativeAction?.invoke()
            }
        }
        binding.positiveAction.setOnClickListener {
            onPositiveAction?.invoke()
        }

        // A null or empty title leaves the layout's default title text in place.
        if (!title.isNullOrEmpty()) binding.title.text = title
        binding.updateContent.text = content
        binding.version.text = version
    }

    fun updateProgress(progress: Int) {
        // progress is shown as given with no clamping; for example, 42 renders as "(42%)".
        binding.percent.text = "($progress%)"
        binding.percent.visibility = View.VISIBLE
    }

    fun disableAction() {
        binding.positiveAction.text = stringOf(R.string.downloading)
        binding.negativeAction.isEnabled = false
        binding.positiveAction.isEnabled = false
        binding.close.isEnabled = false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_new_version
    }
}
