/*
 * Runs a three-step actor form (basic info, experience, video) in a ViewPager2 for both adding and
 * editing. initView reads the actor id from the intent, loads the actor detail, and then builds
 * the pager. When the id passes isAvailable, each step fragment receives the loaded bean and an
 * audit note may be shown; otherwise the fragments start empty and drafting is switched on.
 * Swiping is disabled, so steps change only through progress(), where a step of -1 submits the
 * form. After a successful submit, progress clears the draft and opens ActorDetailActivity.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.adapter.fragmentAdapterOf
import com.cyvenor.hebe.core.channel.receiveTag
import com.cyvenor.hebe.core.extension.drawableOf
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.utilities.launchOnly
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.databinding.ActivityAddingArtistsBinding
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.utilities.extension.isAvailable
import com.cyvenor.hebe.viewmodels.AddingArtistsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AddingArtistsActivity : Hilt_AddingArtistsActivity() {

    private val binding by binding(ActivityAddingArtistsBinding::inflate)
    private val viewModel by viewModels<AddingArtistsViewModel>()


    companion object {
        const val KEY_ACTOR_ID = "key_actor_id"
        const val KEY_ACTOR_BEAN = "key_actor_bean"
    }

    override fun initView() {
        // A missing intent or extra both give 0L, which is then what the add/edit check and
        // actorDetail receive.
        viewModel.actorId = intent?.getLongExtra(KEY_ACTOR_ID, 0L) ?: 0L
        binding.apply {
        }


        launchWithLoadingAndCollect({
            viewModel.actorDetail(viewModel.actorId)
        })
        {
            onSuccess { bean ->
                val vpContainer = binding.vpContainer
                // With only three pages, a limit of 3 keeps every step fragment alive, so input
                // entered on earlier steps survives paging.
                vpContainer.offscreenPageLimit = 3
                //编辑 还是  添加
                val available = viewModel.actorId.isAvailable()
                if (!available) {
                    vpContainer.adapter = fragmentAdapterOf(
                        listOf(
                            StepBasicInfoFragment(),
                            StepArtistExpeFragment(),
                            StepVideoFragment()
                        )
                    )
                    // Draft saving is enabled only on the add path, never when editing an existing
                    // actor.
                    viewModel.needDraft = true
                } else {
                    // The loaded bean is kept on the view model as well as being passed to each
                    // fragment under KEY_ACTOR_BEAN.
                    viewModel.remoteInfo = bean
                    vpContainer.adapter = fragmentAdapterOf(
                        listOf(
                            StepBasicInfoFragment().withArguments(
                                KEY_ACTOR_BEAN to bean
                            ),
                            StepArtistExpeFragment().withArguments(
                                KEY_ACTOR_BEAN to bean
                            ),
                            StepVideoFragment().withArguments(
                                KEY_ACTOR_BEAN to bean
                            )
                        )
                    )

                    // The bean may be null here, so the audit note is only touched when data came
                    // back.
                    bean?.let {
                        binding.tvAudit.visibility =
                            if (it.rejectReason.isEmpty()) View.GONE else View.VISIBLE
                        // the leading space at index 0 is replaced by the audit icon
                        binding.tvAudit.text = ("  " + it.rejectReason)
                            .setSpan(CenterImageSpan(drawableOf(R.drawable.audit_tip)), 0, 1)
                    }
                }
                // With swiping off, the page changes only when progress() sets currentItem.
                vpContainer.isUserInputEnabled = false
                vpContainer.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // The step indicator follows whichever page the pager actually shows.
                        binding.svProgress.progress(position)
                    }
                })
            }
        }


    }

    override fun initData() {
        // Any sender of this tag closes the form, whatever step it is on.
        receiveTag("tag_finish_add_artists") {
            finish()
        }
    }

    /**
     * A toStep of 0 to 2 moves to that page, and -1 submits instead. currentStep is not read here.
     */
    fun progress(toStep: Int, currentStep: Int) {
        if (toStep != -1) {
            binding.vpContainer.currentItem = toStep
        }

        if (toStep == -1) {
            //最后一个 form submit
            if (viewModel.actorId.isAvailable()) {
                //edit
                launchWithLoadingAndCollect({ viewModel.editActor() }, null, 0L, false) {
                    // The edit call's result is taken as the actor id passed on to the detail
                    // screen.
                    onSuccess { actorId ->
                        launchOnly { viewModel.clearDraft() }
                        val context: Context = this@AddingArtistsActivity
                        // The detail screen opens with the audit flag set and the actor id from
                        // the server response.
                        val pairs = arrayOf("key_is_audit" to true, "actorId" to actorId)
                        val intent = Intent(context, ActorDetailActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            intent.withArguments(*pairs)
                        }
                        if (context !is Activity) {
                            intent.newTask()
                        }
                        context.startActivity(intent)
                    }
                }
            } else {
                //submit
                launchWithLoadingAndCollect({ viewModel.addActor() }, null, 0L, false) {
                    onSuccess { actorId ->
                        //save actorId
                        viewModel.actorId = actorId ?: 0
                        // clearDraft runs in its own launch, so the detail screen opens without
                        // waiting for it to finish.
                        launchOnly { viewModel.clearDraft() }

                        val context: Context = this@AddingArtistsActivity
                        val pairs = arrayOf("key_is_audit" to true, "actorId" to actorId)
                        val intent = Intent(context, ActorDetailActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            intent.withArguments(*pairs)
                        }
                        if (context !is Activity) {
                            intent.newTask()
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

}
