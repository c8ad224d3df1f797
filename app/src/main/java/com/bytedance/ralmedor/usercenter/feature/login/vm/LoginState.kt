/*
 * Immutable login screen state; by default no logging method is set, the agreement is unchecked
 * and its dialog hidden.
 */
package com.bytedance.ralmedor.usercenter.feature.login.vm

import com.bytedance.dreamina.account.LoginMethodType
import com.mimenix.ui.mvi.MviUiState

data class LoginState(

    val loggingMethodType: LoginMethodType? = null,

    val isAgreementChecked: Boolean = false,

    val showAgreementDialog: Boolean = false,

    val pendingLoginMethodType: LoginMethodType = LoginMethodType.DOUYIN
) : MviUiState
