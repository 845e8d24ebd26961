/*
 * Shows an actor video by putting a video fragment in the container and passing it three intent
 * extras: a status, an id and a cover string. The toolbar back button is tinted white and a button
 * switches the screen orientation.
 */
package com.cyvenor.hebe.ui.actor

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.databinding.ActivityActorVideoLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ActorVideoActivity : Hilt_ActorVideoActivity() {
    private val binding by binding(ActivityActorVideoLayoutBinding::inflate)
    /**
     * If the intent or an extra is missing, these fall back to 0, 0L and an empty string. They are
     * lazy, so the intent is read the first time initView uses them.
     */
    private val vrsVidStatus by lazy { intent?.getIntExtra(VRSVIDSTATUS_KEY, 0) ?: 0 }
    private val vrsvId by lazy { intent?.getLongExtra(VRSVID_KEY, 0L) ?: 0L }
    private val videoCover by lazy { intent?.getStringExtra(VIDEO_COVER_KEY).orEmpty() }

    override fun initView() {
        binding.run {
            tbTool.binding.ivToolbarBack.run {
                setColorFilter(Color.WHITE)
                clickLimit {
                    onBackPressed()
                }
            }

            videoHorizontalOrVertical.clickLimit {
                val orientation = this@ActorVideoActivity.resources.configuration.orientation
                // The choice depends on the current configuration: portrait asks for landscape,
                // and any other orientation asks for portrait.
                requestedOrientation = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE//横屏
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//竖屏
                }
            }


            val videoFragment =  ActorInfoVideoFragment().withArguments(
                VIDEO_COVER_KEY to videoCover,
                VRSVIDSTATUS_KEY to vrsVidStatus,
                VRSVID_KEY to vrsvId
            ) as ActorInfoVideoFragment

            // commitAllowingStateLoss still commits if the activity state has already been saved,
            // but the change may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, videoFragment).commitAllowingStateLoss()
        }
    }



    override fun initData() {

    }

    /**
     * The fragment arguments reuse these keys, so the fragment reads the same names that callers
     * put in the intent.
     */
    companion object{
        const val VRSVIDSTATUS_KEY = "vrsVidStatus"
        const val VRSVID_KEY = "vrsVid"
        const val VIDEO_COVER_KEY = "videoCover"

    }
}
