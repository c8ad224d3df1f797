/*
 * Immutable login screen state; defaults are PageType.NONE, no shared-account detail, NO_LOGIN
 * status and UN_POP step status.
 */
package com.bytedance.dreamina.account.login

import com.bytedance.dreamina.account.AccountShareInfoDetail
import com.mimenix.ui.mvi.MviUiState

data class LoginState(
    val pageType: PageType = PageType.NONE,
    val accountShareInfoDetail: AccountShareInfoDetail? = null,
    val loginStatus: LoginStatus = LoginStatus.NO_LOGIN,
    val stepStatus: StepStatus = StepStatus.UN_POP
) : MviUiState {
}
