/*
 * Shows a bottom popup of tags in a wrapping grid where the user toggles tags and confirms the
 * choice through the result callback. Tapping a tag flips the selected flag on its model and
 * refreshes only that row through a payload. It also re-evaluates whether the complete button is
 * enabled. Complete passes back the models whose flag is set, while cancel dismisses without
 * calling result.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.text.TextUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.screenHeight
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.databinding.ItemTagBinding
import com.cyvenor.hebe.databinding.PopTagBinding
import com.cyvenor.hebe.utilities.extension.enabled
import com.cyvenor.hebe.utilities.extension.selectedLimit

class TagPop(
    ctx: Context,
    private val title: String,
    private val tags: List<TagBean>?,
    private val result: (List<TagBean>?) -> Unit
) :
    BottomPopupView(ctx) {
    private val binding by binding(PopTagBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.tvFloatTitle.text = title
        binding.tvCancel.clickLimit {
            dismiss()
        }
        binding.tvComplete.clickLimit {
            // When the list holds no models, result receives null. Otherwise it gets only the tags
            // whose selected flag is true, reflecting the toggles made in this popup.
            result(binding.rvTag.models?.map { it as TagBean }?.filter { it.selected })
            dismiss()
        }
        initRv()
    }

    private fun initRv() {
        binding.rvTag.divider { setDivider(16, true) }.setup {
            // Row direction with wrapping lets tags of differing widths flow onto following lines.
            it.layoutManager = FlexboxLayoutManager(this@TagPop.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
            addType<TagBean>(R.layout.item_tag)
            onBind {
                getBinding<ItemTagBinding>().let { b ->
                    b.tvTag.run {
                        text =  getModel<TagBean>().tagName
                        isSelected = getModel<TagBean>().selected
                    }
                }
            }
            // This updates only the selected state, avoiding a full rebind when a tag is toggled;
            // payloads other than PAYLOAD_SELECTED are ignored.
            onPayload {
                if (TextUtils.equals(it[0].toString(), PAYLOAD_SELECTED)) {
                    getBinding<ItemTagBinding>().tvTag.isSelected = getModel<TagBean>().selected
                }
            }
            onClick(R.id.tv_tag) {
                getModel<TagBean>().run {
                    // Deselecting is always allowed. Selecting an unselected tag is refused with a
                    // toast when selectedLimit returns false for LIMIT_COUNT.
                    if (!selectedLimit<TagBean>(LIMIT_COUNT) && !selected) {
                        toast("最多只能选择${LIMIT_COUNT}个标签")
                    } else {
                        selected = !selected
                        // Passing PAYLOAD_SELECTED routes the refresh to onPayload above rather
                        // than onBind.
                        notifyItemChanged(layoutPosition, PAYLOAD_SELECTED)
                        binding.tvComplete.isEnabled = enabled<TagBean>()
                    }
                }
            }
        }.models = tags
    }

    override fun getImplLayoutId() = R.layout.pop_tag

    /**
     * For example, on a 2000 px tall screen the popup is 1320 px high.
     */
    override fun getPopupHeight() = (screenHeight * 0.66f).toInt()

    companion object {
        const val LIMIT_COUNT = 3
        const val PAYLOAD_SELECTED = "payload_selected"
    }

}
