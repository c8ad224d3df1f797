/*
 * Inputs the login view model handles: setup from an optional bundle, login start and outcome,
 * agreement toggling, the agreement dialog and user-info refresh.
 */
package com.bytedance.ralmedor.usercenter.feature.login.vm

import android.os.Bundle
import com.bytedance.dreamina.account.LoginMethodType
import com.mimenix.ui.mvi.MviUiIntent

sealed interface LoginIntent : MviUiIntent {

    data class InitLoad(val bundle: Bundle?) : LoginIntent

    data class LoginTrigger(val loginMethodType: LoginMethodType) : LoginIntent

    data class LoginResult(val success: Boolean, val msg: String) : LoginIntent

    data class AgreementCheck(val checked: Boolean) : LoginIntent

    /**
     * loginMethodType defaults to null, so the dialog can be requested without naming a method.
     */
    data class ShowAgreementDialog(val showFirst: Boolean, val loginMethodType: LoginMethodType? = null) : LoginIntent

    object RefrishUserInfo : LoginIntent
}
