/*
 * Shows the about screen. initView writes the version name with a "V" prefix and wires two clicks
 * through clickLimit that open web pages in WebPop.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.common.LICENSE_URL
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.AppInfo
import com.cyvenor.hebe.databinding.ActivityAboutUsBinding
import com.cyvenor.hebe.ui.web.WebPop

class AboutUsActivity : BaseActivity() {

    private val binding: ActivityAboutUsBinding by binding(ActivityAboutUsBinding::inflate)

    override fun initView() {
        binding.tvVersion.text = "V" + AppInfo.getVersionName()
        // tvCopyright opens LICENSE_URL, while icp opens a fixed address written inline.
        binding.tvCopyright.clickLimit {
            WebPop.showPop(this@AboutUsActivity, LICENSE_URL)
        }
        binding.icp.clickLimit {
            WebPop.showPop(this@AboutUsActivity, "https://beian.miit.gov.cn/")
        }
    }

    override fun initData() {
    }
}
