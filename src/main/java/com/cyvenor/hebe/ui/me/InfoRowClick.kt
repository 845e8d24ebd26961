/*
 * Handles taps on info rows by dispatching on the row model's title resource. Guide and
 * qualification proof open WebActivity with a URL and a title passed as extras, and about us opens
 * AboutUsActivity. Feedback shows a long-input popup whose submitted text is sent through the
 * fragment's viewModel while a loading state is shown. Rows with any other title are ignored.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import androidx.fragment.app.Fragment
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.LICENSE_URL
import com.cyvenor.hebe.common.MANUALS_URL
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.MineLabelEntity
import com.cyvenor.hebe.ui.web.WebActivity
import com.cyvenor.hebe.utilities.extension.keyboardPop
import com.cyvenor.hebe.view.popup.LongInputPop

internal class InfoRowClick(private val fragment: MeTabFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        with(fragment) {
            when (holder.getModel<MineLabelEntity>().titleRes) {
                R.string.guide -> launchActivity<WebActivity>(
                    "_url_" to MANUALS_URL,
                    "_title_" to stringOf(R.string.guide)
                )
                // The page title passed here is the business license string, not the row's own
                // qualification proof title.
                R.string.qualification_proof -> launchActivity<WebActivity>(
                    "_url_" to LICENSE_URL,
                    "_title_" to stringOf(R.string.business_license)
                )
                R.string.about_us -> launchActivity<AboutUsActivity>()
                // The popup opens through ctx.keyboardPop, and the text it returns as opus is what
                // gets posted as feedback.
                R.string.feedback -> ctx.keyboardPop {
                    LongInputPop(this, stringOf(R.string.feedback), "", stringOf(R.string.feedback_hint), 500, true) { opus ->
                        launchWithLoadingAndCollect({ viewModel.feedback(opus) }) {
                            onSuccess { toast(R.string.submit_success) }
                            // An empty result counts as success too, so both outcomes show the
                            // same toast.
                            onEmpty { toast(R.string.submit_success) }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    // Starts the activity with the given extras; a detached fragment gets an empty Intent.
    private inline fun <reified T : Any> Fragment.launchActivity(vararg pairs: Pair<String, Any?>) {
        val intent = context?.let {
            Intent(it, T::class.java).apply {
                // Extras are attached only when at least one pair was passed.
                if (pairs.isNotEmpty()) withArguments(*pairs)
            }
        } ?: Intent()
        startActivity(intent)
    }
}
