/*
 * Opens the award screen to edit an existing entry. It passes the tapped award under
 * award_item_bean_key and its list position under award_item_bean_pos_key, then launches through
 * the fragment's addAwardLauncher.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import android.view.View
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.AddWorkAward

/**
 * 编辑按钮点击，跳转到编辑页面。
 */
internal class AwardEditClick(
    private val fragment: StepArtistExpeFragment,
    private val award: AddWorkAward,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {

    override fun invoke(v: View) {
        val pairs = arrayOf<Pair<String, Any?>>(
            Pair("award_item_bean_key", award),
            Pair("award_item_bean_pos_key", holder.modelPosition)
        )
        val context = fragment.context
        val intent = if (context != null) {
            Intent(context, AddArtsAwardActivity::class.java).apply {
                if (pairs.isNotEmpty()) withArguments(*pairs)
            }
        } else {
            Intent()
        }
        fragment.addAwardLauncher.launch(intent)
    }
}
