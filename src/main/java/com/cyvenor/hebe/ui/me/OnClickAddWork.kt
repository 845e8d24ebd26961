/*
 * A click handler that ignores the holder and position and opens AddArtsWorkActivity through the
 * fragment's addWorkLauncher, or launches a bare Intent when the fragment has no context.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import com.drake.brv.BindingAdapter

internal class OnClickAddWork(
    private val fragment: StepArtistExpeFragment,
) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val context = fragment.context
        val intent = if (context != null) {
            Intent(context, AddArtsWorkActivity::class.java)
        } else {
            Intent()
        }
        fragment.addWorkLauncher.launch(intent)
    }
}
