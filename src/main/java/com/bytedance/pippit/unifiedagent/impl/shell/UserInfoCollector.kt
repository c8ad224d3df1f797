/*
 * Takes user info, which may be null, and fetches the current balance and login status. It then
 * passes all three to the view model's commercial state update.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.lemon.lv.clipmonetize.data.UserLiteInfo

internal class UserInfoCollector(
    private val model: UnifiedAgentViewModel
) {
    suspend operator fun invoke(userInfo: UserLiteInfo?) {
        model.updateCommercialState(
            balance = model.businessApi.getBalance("unified_agent_native_shell"),
            userInfoLite = userInfo,
            isLogin = model.accountService.isLogin()
        )
    }
}
