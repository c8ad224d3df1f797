/*
 * Keeps the view model's commercial state in step with the account balance. Each balance it emits
 * is paired with freshly fetched user info and login status.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest

internal class BusinessStateObserver(
    private val model: UnifiedAgentViewModel
) {
    suspend fun observe() {
        // If a newer balance arrives while this block is suspended, collectLatest cancels it and
        // restarts with the newer value.
        model.businessApi.observeBalance().asFlow().collectLatest { balance ->
            model.updateCommercialState(
                balance = balance,
                userInfoLite = model.businessApi.getUserInfo("unified_agent_native_shell"),
                isLogin = model.accountService.isLogin()
            )
        }
    }
}
