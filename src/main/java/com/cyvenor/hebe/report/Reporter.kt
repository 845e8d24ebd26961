/*
 * Writes login state, source channel and startup values into the shared Extras holder that
 * supplies report parameters; nothing is sent from here, and initialize may store a null user
 * agent.
 */
package com.cyvenor.hebe.report

import com.cyvenor.hebe.report.constants.LoginType
import com.cyvenor.hebe.report.internal.Extras

object Reporter {

    fun updateLoginStatus(logged: Boolean, uuid: String, type: LoginType) {
        Extras.logged = logged
        Extras.loginType = type
        Extras.uuid = uuid
    }

    fun updateSourceChannel(sourceChannel: String) {
        Extras.sourceChannel = sourceChannel
    }

    fun initialize(channel: String, appVer: String, ua: String?) {
        Extras.channel = channel
        Extras.appVersion = appVer
        Extras.userAgent = ua
    }

}
