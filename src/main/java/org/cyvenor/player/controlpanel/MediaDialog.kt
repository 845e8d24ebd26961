/*
 * A small overlay dialog that shows a progress value with a volume or brightness icon. Callers set
 * progress to update the view, and configLayout lets them adjust the window's layout parameters,
 * such as position, during creation.
 */
package org.cyvenor.player.controlpanel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.player.R
import com.cyvenor.player.databinding.DialogPlayerMediaControlBinding

/**
 * 音量、亮度控制dialog
 */
class MediaDialog(ctx: Context, val type: Int, themeResId: Int = 0, val configLayout: (WindowManager.LayoutParams) -> Unit) :
    Dialog(ctx, themeResId) {

    private val binding by binding(DialogPlayerMediaControlBinding::inflate)

    var progress: Int = 0
        set(value) {
            binding.progress.progress = value
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding

        window?.let {
            // These flags keep the dialog from taking focus or touches, so gestures keep reaching
            // the window beneath while it is shown.
            it.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            it.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            it.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val lp = it.attributes
            // The caller edits the parameters here, and assigning them back to the window applies
            // them.
            configLayout.invoke(lp)
            it.attributes = lp
        }

        // Any type other than 0 or 1 leaves the icon unchanged.
        when (type) {
            // 音量
            0 -> binding.ivFlag.setImageResource(R.drawable.player_volume)
            // 亮度
            1 -> binding.ivFlag.setImageResource(R.drawable.player_brightness)
        }
    }
}
