/*
 * Provides a title bar whose title and optional right-hand text come from XML attributes, with
 * methods to change the title, hide or wire the back icon, and handle clicks on the right-hand
 * text.
 */
package com.cyvenor.hebe.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewTitlebarBinding

class TitleBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {
    val binding by binding(ViewTitlebarBinding::inflate)

    init {
        // The typed array is read once and recycled at the end; without a title attribute the
        // title text is set to null.
        context.obtainStyledAttributes(attrs, R.styleable.TitleBar).run {
            binding.tvTitle.text = getString(R.styleable.TitleBar_title)
            val rightText = getString(R.styleable.TitleBar_right_title)
            // A null or empty right_title hides the right text entirely instead of showing a blank
            // view.
            if (rightText?.isNotEmpty() == true) {
                binding.tvRight.visibility = View.VISIBLE
                binding.tvRight.text = rightText
            } else {
                binding.tvRight.visibility = View.GONE
            }
            recycle()
        }
    }

    // Marks in the activity's intent that a back listener has been set
    fun setOnBackClickListener(listener: OnClickListener, act: Activity) {
        act.intent.putExtra("isBackInit", true)
        binding.ivToolbarBack.setOnClickListener(listener)
    }

    fun disableBack() {
        binding.ivToolbarBack.visibility = GONE
    }

    fun setTitleText(text: CharSequence) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = text
    }

    fun setTitleText(text: String) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = text
    }

    fun setRightClickListener(block: (View) -> Unit) {
        // Clicks go through the clickLimit extension rather than a plain click listener.
        binding.tvRight.clickLimit(block = block)
    }
}
