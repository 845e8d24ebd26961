/*
 * Takes the chosen company string and writes it both to the company row on screen and to the view
 * model's publishCompany, so the two stay equal.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.databinding.ActivityPublishAnnunciateBinding

/**
 * 发布公司信息回调
 */
internal class CompanyInfoListener(
    private val binding: ActivityPublishAnnunciateBinding,
    private val activity: PublishAnnunciateActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        binding.itvPublishCompanies.info = it
        activity.viewModel.publishCompany = it
    }
}
