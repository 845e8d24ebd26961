/*
 * Runs after a successful publish. It stops draft saving and clears the stored draft in a
 * coroutine. It then opens the details screen as a preview needing audit for the returned id, and
 * finishes the publish screen.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.utilities.launchOnly
import com.cyvenor.hebe.data.AnnunciateDetailsBean

internal class OnPublishSuccess(
    private val activity: PublishAnnunciateActivity,
) : (AnnunciateDetailsBean?) -> Unit {

    override fun invoke(bean: AnnunciateDetailsBean?) {
        // 发布成功后不再保存草稿
        activity.viewModel.needDraft = false
        activity.launchOnly(ClearDraftAction(activity))
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>(
            "key_id" to bean?.id,
            "key_side_genre" to 2,
            "key_is_preview" to true,
            "key_is_need_audit" to true,
        )
        val intent = Intent(context, AnnunciateDetailsActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
        // Finishing after startActivity removes the publish screen from the back stack.
        activity.finish()
    }
}
