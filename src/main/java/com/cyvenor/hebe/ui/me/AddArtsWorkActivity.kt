/*
 * Screen for adding or editing one work of an artist. The work bean and its list position arrive
 * as intent extras; initData unpacks the bean into the view model's per-field LiveData, and each
 * field's view shows and edits its value through a one-line input pop. Saving packs the fields
 * back into a new bean and returns it with the unchanged position as an OK result. Going back
 * compares the packed bean with the one received and asks for confirmation only when something
 * changed.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.databinding.ActivityAddArtsWorkBinding
import com.cyvenor.hebe.ui.actor.AlertTipsPop
import com.cyvenor.hebe.utilities.extension.keyboardPop
import com.cyvenor.hebe.view.popup.ShortInputPop
import com.cyvenor.hebe.viewmodels.AddArtsWorkViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds or edits one work of an artist; the result goes back to the step fragment that opened it.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddArtsWorkActivity : Hilt_AddArtsWorkActivity() {
    /**
     * Holds one LiveData per field; packWorkItemBean builds a bean from their current values.
     */
    private val viewModel by viewModels<AddArtsWorkViewModel>()

    private val binding by binding(ActivityAddArtsWorkBinding::inflate)

    /** A missing extra opens the screen in create mode with an empty bean. */
    private val addWorkBean: AddWorkBean by lazy {
        intent?.getSerializableExtra(WORK_ITEM_BEAN_KEY) as? AddWorkBean ?: AddWorkBean()
    }

    /** -1 marks a new entry; returned unchanged so the caller can match the edited row. */
    private val pos by lazy { intent?.getIntExtra(WORK_ITEM_BEAN_POS_KEY, -1) ?: -1 }

    override fun onBackPressed() {
        // Only an unchanged form closes without asking.
        viewModel.otherInfo.value = binding.divWorksOther.content?.toString().orEmpty()
        // The check uses AddWorkBean's equals, so in create mode an untouched form equals the
        // empty bean and closes directly.
        if (viewModel.packWorkItemBean() == addWorkBean) {
            finish()
        } else {
            AlertTipsPop.showPop(this, stringOf(R.string.onback_update_confirm)) {
                // Confirming finishes without setting a result, so the caller gets the default
                // cancelled result and nothing is saved.
                confirmClick = { finish() }
                cancelClick = { dismiss() }
            }
        }
    }

    override fun initView() {
        // The toolbar back button runs the same unsaved-changes check as the system back.
        binding.tbTool.setOnBackClickListener({ onBackPressed() }, this)
        inputOn(binding.workType, R.string.work_type_intro, viewModel.workType)
        inputOn(binding.workName, R.string.work_name_intro, viewModel.workName)
        inputOn(binding.roleName, R.string.role_name_intro, viewModel.roleName)
        inputOn(binding.workPlayDate, R.string.play_date_intro, viewModel.playDate)
        inputOn(binding.playPlatform, R.string.play_platform_intro, viewModel.playPlatform)
        inputOn(binding.workDirector, R.string.work_director_intro, viewModel.workDirector)
        inputOn(binding.workPlayer, R.string.work_player_intro, viewModel.workPlayer)
        binding.workPlayed.clickLimit {
            // A null value counts as not played, so the first tap sets it to true.
            viewModel.workIsPlayed.value = viewModel.workIsPlayed.value != true
        }
        binding.tvSave.clickLimit {
            // The other-info box is read on save and on back.
            viewModel.otherInfo.value = binding.divWorksOther.content?.toString().orEmpty()
            val intent = Intent()
            // A new bean is packed from the current fields, so the bean received is not changed.
            intent.putExtra(WORK_ITEM_BEAN_KEY, viewModel.packWorkItemBean())
            intent.putExtra(WORK_ITEM_BEAN_POS_KEY, pos)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewModel.workIsPlayed.observe(this) { binding.workPlayed.isSelected = it == true }
        // tvSave is enabled only while canSave holds true; null counts as false.
        viewModel.canSave.observe(this) { binding.tvSave.isEnabled = it == true }
    }

    /** A tap on [view] opens a one-line input for [field]; the field's value is shown in [view]. */
    private fun inputOn(view: TextView, title: Int, field: MutableLiveData<String>) {
        view.clickLimit {
            // The pop opens with the field's current value and the view's hint; its callback
            // writes the field, which the observer below then shows.
            keyboardPop {
                ShortInputPop(this, stringOf(title), field.value, view.hint?.toString()) { text ->
                    field.value = text
                }
            }
        }
        // Every field change, including the values set by initData, is shown in its view and
        // followed by updateSaveBtn.
        field.observe(this) {
            view.text = it
            viewModel.updateSaveBtn()
        }
    }

    override fun initData() {
        // Fills the LiveData fields, whose observers set in initView show the values.
        viewModel.unpackWorkItemBean(addWorkBean)
        // The other-info box is not backed by an observed field, so it is filled here directly.
        binding.divWorksOther.content = addWorkBean.otherInfo
    }

    companion object {
        /**
         * The same keys are used for the extras sent to this screen and for the result sent back.
         */
        const val WORK_ITEM_BEAN_KEY = "work_item_bean_key"
        const val WORK_ITEM_BEAN_POS_KEY = "work_item_bean_pos_key"
    }
}
