/*
 * Stores the user's privacy-policy consent as a boolean preference. Crash reporting and analytics
 * start only after consent, through lazyInit, which initialize also calls at startup when consent
 * was given earlier.
 */
package com.cyvenor.hebe.common

import com.ee.hebe.web.Settings
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.utilities.AppInfo
import com.cyvenor.hebe.core.utilities.Preference
import com.cyvenor.hebe.report.Reporter
import com.cyvenor.hebe.report.constants.LoginType
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utils.ChannelReaderWrapper
import com.tencent.bugly.crashreport.CrashReport

object Privacy {

    fun isAgree(): Boolean {
        return Preference.getValue("guidelines_showed", false)
    }

    fun setAgree() {
        Preference.putValue("guidelines_showed", true)
    }

    fun lazyInit() {
        CrashReport.initCrashReport(
            app,
            BUGLY_APP_ID,
            false
        )

        Reporter.initialize(
            ChannelReaderWrapper.getChannel(),
            AppInfo.getVersionName().let {
                // A null or empty version name becomes an empty string, so Reporter never receives
                // null.
                if (it.isNullOrEmpty()) "" else AppInfo.getVersionName()!!
            },
            Settings.userAgent
        )
        // With no user info loaded, the id argument is the text "null", because toString on a null
        // id gives that.
        Reporter.updateLoginStatus(
            UserInfoManager.isLogged,
            UserInfoManager.userInfo?.id.toString(),
            LoginType.MOBILE
        )
    }
}
