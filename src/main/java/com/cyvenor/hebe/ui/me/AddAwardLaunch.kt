/*
 * Opens the add-award screen with no extras through the fragment's addAwardLauncher, so the
 * fragment receives its result. The holder and position from the list click are not used.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.extension.withArguments

/**
 * 添加奖项按钮点击，跳转到添加奖项页面。
 */
internal class AddAwardLaunch(
    private val fragment: StepArtistExpeFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val pairs = emptyArray<Pair<String, Any?>>()
        val context = fragment.context
        val intent = if (context != null) {
            Intent(context, AddArtsAwardActivity::class.java).apply {
                if (pairs.isNotEmpty()) withArguments(*pairs)
            }
        } else {
            Intent()
        }
        // AwardEditClick uses this same launcher, adding only the award and its position, so both
        // paths return to one result handler.
        fragment.addAwardLauncher.launch(intent)
    }
}
