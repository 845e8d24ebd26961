/*
 * Row click handler that starts AnnunciateDetailsActivity from the host fragment for the clicked
 * FilmInfoBean. It passes the bean's projectId under key_id and 1 under key_side_genre. The extras
 * go on the Intent only when it is built against the fragment's context.
 */
package com.cyvenor.hebe.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.ui.me.AnnunciateDetailsActivity

class OpenAnnunciateDetailsClick(private val host: HomeTabFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(vh: BindingAdapter.BindingViewHolder, int: Int) {
        // The row model must be a FilmInfoBean, or this cast throws.
        val bean = vh.model as FilmInfoBean
        //跳转预告片详情
        val pairs = arrayOf<Pair<String, Any?>>(
            "key_id" to bean.projectId,
            "key_side_genre" to 1
        )
        val context = host.context
        val i = if (context != null) {
            Intent(context, AnnunciateDetailsActivity::class.java).apply {
                if (pairs.isNotEmpty()) {
                    withArguments(*pairs)
                }
            }
        } else {
            Intent()
        }
        host.startActivity(i)
    }
}
