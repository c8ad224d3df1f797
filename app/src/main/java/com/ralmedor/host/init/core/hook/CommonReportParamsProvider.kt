/*
 * Builds a new map on each call, looking up the account service through SPIService every time; a
 * null launch info is sent as an empty string.
 */
package com.ralmedor.host.init.core.hook

import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.context.SPIService
import com.mimenix.report.CommonParamsProvider

// Login state and launch info added to every report event.
internal object CommonReportParamsProvider : CommonParamsProvider {
    override fun getCommonParams(): Map<String, String> {
        val accountService = SPIService.get<IAccountService>()
        // Both login keys hold the same state, "1" when logged in and "0" otherwise; the second
        // key simply tests the negated call.
        return mapOf(
            "is_login" to if (accountService.isLogin()) "1" else "0",
            "launch_info" to LaunchInfoHelper.launchInfoService.getLaunchInfo().orEmpty(),
            "user_is_login" to if (!accountService.isLogin()) "0" else "1"
        )
    }
}
