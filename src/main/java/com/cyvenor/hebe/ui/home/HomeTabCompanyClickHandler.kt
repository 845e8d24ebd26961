/*
 * Handles a click on the joined-company item by opening the company list screen from the fragment,
 * then reporting a click event labelled with the joined-company string.
 */
package com.cyvenor.hebe.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.ui.company.CompanyListActivity

class HomeTabCompanyClickHandler(
    private val fragment: HomeTabFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Without an attached context an empty intent is started
        val context = fragment.context
        val intent = if (context != null) Intent(context, CompanyListActivity::class.java) else Intent()
        fragment.startActivity(intent)
        // The click is reported after startActivity returns, whichever intent was started.
        ClickEvent().apply { setElementId("click_mod"); setElementContent(stringOf(R.string.joined_company)) }.report()
    }
}
