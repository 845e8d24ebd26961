/*
 * Label row whose title, icon and layout mode come from XML attributes. Mode 0 shows the title to
 * the right, mode 1 shows it below, and any other value leaves the visibility set by the layout. A
 * red dot tracks the unread state through setRead, and paddingData overwrites the icon and bottom
 * title from resource ids.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.databinding.ViewMineLabelBinding

/**
 * 描述：
 * 「我的」页面中的标签字段
 */
class MineLabelView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val binding by binding(ViewMineLabelBinding::inflate)
    private var labelStr: String? = ""

    // 标签是否已读：true表示红点未显示
    private var isRead: Boolean = true

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineLabelView)
        // getString gives null when the attribute is absent, so the title views may be given null
        // text.
        labelStr = typedArray.getString(R.styleable.MineLabelView_label_title)
        val drawable = typedArray.getDrawable(R.styleable.MineLabelView_label_icon)
        if (drawable != null) {
            binding.ivLabel.loadImage(drawable)
        }
        val status = typedArray.getInt(R.styleable.MineLabelView_label_layout_mode, 0)
        if (status == 0) {
            renderUncertified()
        } else if (status == 1) {
            renderCertified()
        }
    }

    fun isRead() = isRead

    fun setRead(value: Boolean) {
        // INVISIBLE rather than GONE hides the dot while keeping its space.
        binding.vRedDot.visibility = if (value) View.INVISIBLE else View.VISIBLE
        isRead = value
    }

    fun renderUncertified() {
        binding.tvRightTitle.visibility = View.VISIBLE
        binding.tvBottomTitle.visibility = View.GONE
        binding.tvRightTitle.text = labelStr
    }

    fun renderCertified() {
        binding.tvRightTitle.visibility = View.GONE
        binding.tvBottomTitle.visibility = View.VISIBLE
        binding.tvBottomTitle.text = labelStr
    }

    /**
     * Only the bottom title is written and labelStr is left as it is, so a later renderCertified
     * call puts the XML title back.
     */
    fun paddingData(icon: Int, title: Int) {
        binding.tvBottomTitle.setText(title)
        binding.ivLabel.loadImage(icon)
    }
}
