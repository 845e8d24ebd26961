/*
 * Edits one award entry, its name and date, and hands it back to the calling screen. initData
 * unpacks the bean from the intent into the view model. The popups write user input into the view
 * model's live values, and their observers update the views and recompute canSave. Saving packs
 * the current values and returns them with the original position as an OK result.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.AddWorkAward
import com.cyvenor.hebe.databinding.ActivityAddArtsAwardBinding
import com.cyvenor.hebe.ui.actor.AlertTipsPop
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.keyboardPop
import com.cyvenor.hebe.view.anno.TimePickerFormat
import com.cyvenor.hebe.view.popup.InfoTimePop
import com.cyvenor.hebe.view.popup.ShortInputPop
import com.cyvenor.hebe.viewmodels.AddArtsAwardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(BaseActivity::class)
class AddArtsAwardActivity : Hilt_AddArtsAwardActivity() {
    private val viewModel by viewModels<AddArtsAwardViewModel>()

    private val binding by binding(ActivityAddArtsAwardBinding::inflate)

    /**
     * Falls back to an empty AddWorkAward when the extra is absent or of another type, so a
     * missing extra means creating a new entry.
     */
    private val addAwardBean: AddWorkAward by lazy {
        intent?.getSerializableExtra(AWARD_ITEM_BEAN_KEY) as? AddWorkAward
            ?: AddWorkAward()
    }

    /**
     * Stays -1 when the extra or the intent is missing; it is echoed back unchanged on save so the
     * caller can match the edited item.
     */
    private val pos by lazy {
        intent?.getIntExtra(AWARD_ITEM_BEAN_POS_KEY, -1) ?: -1
    }

    override fun onBackPressed() {
        // Depends on AddWorkAward equality: an unchanged form closes at once, while any difference
        // asks first. Confirming finishes without setting a result, so the edits are dropped.
        if (viewModel.packAwardItemBean() == addAwardBean) {
            finish()
        } else {
            AlertTipsPop.showPop(this, stringOf(R.string.onback_update_confirm)) {
                confirmClick = {
                    finish()
                }
                cancelClick = {
                    dismiss()
                }
            }
        }
    }

    override fun initView() {
        binding.tbTool.setOnBackClickListener({ onBackPressed() }, this)

        // 奖项名称
        binding.awardName.clickLimit {
            keyboardPop {
                ShortInputPop(this, stringOf(R.string.award_name), viewModel.awardName.value, binding.awardName.hint.toString(), canSpace = true) {
                    viewModel.awardName.value = it
                }
            }
        }

        // 获奖时间
        binding.getAwardDate.clickLimit {
            customPop {
                // The earliest pickable date is 1 January 2000, since Calendar months start at 0.
                // awardDate must already hold a value before this click, or the !! throws.
                InfoTimePop(
                    ctx = this,
                    title = stringOf(R.string.get_award_date),
                    format = TimePickerFormat.YFormat(),
                    false,
                    startTime = Calendar.getInstance().apply {
                        set(2000, 0, 1)
                    },
                    selectedTime = viewModel.awardDate.value!!
                ) { _, dateStr, _ ->
                    viewModel.awardDate.value = dateStr
                }
            }
        }

        // 保存
        binding.tvSave.clickLimit {
            val intent = Intent()
            val resultBean = viewModel.packAwardItemBean()
            intent.putExtra(AWARD_ITEM_BEAN_KEY, resultBean)
            intent.putExtra(AWARD_ITEM_BEAN_POS_KEY, pos)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        setupObserver()
    }

    private fun setupObserver() {
        viewModel.awardName.observe(this@AddArtsAwardActivity) {
            binding.awardName.setText(it)
            viewModel.updateSaveBtn()
        }
        viewModel.awardDate.observe(this@AddArtsAwardActivity) {
            // Null or empty dates leave the previous text shown and skip recomputing canSave.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            binding.getAwardDate.text = it
            viewModel.updateSaveBtn()
        }
        viewModel.canSave.observe(this@AddArtsAwardActivity) {
            // canSave must never emit null, or the !! throws.
            binding.tvSave.isEnabled = it!!
        }
    }

    override fun initData() {
        // Seeds the live values that the observers registered in initView then display.
        viewModel.unpackAwardItemBean(addAwardBean)
    }


    companion object {
        /** 生产该活动的intent时，该参数为非必填，不填则为新建数据，反之则为编辑数据；使用该key值去获取本活动Intent中的此参数*/
        const val AWARD_ITEM_BEAN_KEY = "award_item_bean_key"

        /** 对应上方新建数据，除非修改，否则默认数值为-1，反之则为修改数据；但是即使是新建数据填的-1， 如果确定使用上一个活动的接口去保存数据的话，尽量在intent中设置改参数，用来标记修改的数据对应于待修改的数据，如果是新建数据则数值自定义*/
        const val AWARD_ITEM_BEAN_POS_KEY = "award_item_bean_pos_key"
    }
}
