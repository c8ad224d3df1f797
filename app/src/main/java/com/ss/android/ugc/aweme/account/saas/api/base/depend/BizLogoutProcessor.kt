/*
 * Logout hooks supplied by the host. beforeLogout receives a LogoutTask to call with extra request
 * parameters and a business parameter. afterLogout receives the API response. A kick-logout dialog
 * reports through its callback when it is shown.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

import com.bytedance.sdk.account.api.call.LogoutApiResponse

interface BizLogoutProcessor {
    interface LogoutTask {
        fun logout(requestExtraParams: Map<String, String>, bizLogoutParam: Any?)
    }

    fun beforeLogout(logoutParam: LogoutParam, logoutTask: LogoutTask)

    fun afterLogout(response: LogoutApiResponse, logoutParam: LogoutParam, bizLogoutParams: Any?)

    fun showKickLogoutDialog(logoutParam: LogoutParam, kickLogoutDialogCallback: KickLogoutDialogCallback)

    interface KickLogoutDialogCallback {
        fun onDialogShow()
    }
}
