/*
 * Login screen view model that turns intents into state changes and one-shot events. InitLoad
 * keeps the launch bundle, LoginTrigger marks the chosen method as in progress and emits a Login
 * event, and LoginResult clears that mark. Agreement intents drive the checkbox and dialog fields,
 * while RefrishUserInfo calls a on the account with "normal".
 */
package com.bytedance.ralmedor.usercenter.feature.login.vm

import android.os.Bundle
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.sdk.account.api.IBDAccount
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState

class LoginViewModel(
   private var bdAccount: IBDAccount?
) : BaseMviViewModel<LoginState, LoginIntent, LoginEvent>() {
    private var initData: Bundle? = null

    /**
     * Each read builds a new default LoginState through initialState, not the state held by the
     * base class.
     */
    val uiState: MviUiState
        get() = initialState

    override fun createInitialState(): LoginState = initialState

    val initialState: LoginState
        get() = LoginState()

    fun dispatchIntent(intent: MviUiIntent) {
        // The cast throws ClassCastException for any intent that is not a LoginIntent.
        handleIntent(intent as LoginIntent)
    }

    override fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is LoginIntent.InitLoad -> {
                initData = intent.bundle
            }

            is LoginIntent.LoginTrigger -> {
                val loginMethodType = intent.loginMethodType
                // Email skips the in-progress mark, but the Login event below is still sent.
                if (loginMethodType != LoginMethodType.EMAIL) {
                    setState { copy(loggingMethodType = loginMethodType) }
                }
                sendEvent(LoginEvent.Login(loginMethodType))
            }

            LoginIntent.RefrishUserInfo -> {
                bdAccount?.a("normal")
            }

            is LoginIntent.AgreementCheck -> {
                setState { copy(isAgreementChecked = intent.checked) }
            }

            is LoginIntent.ShowAgreementDialog -> {
                setState {
                    intent.run {
                        // A null loginMethodType keeps the earlier pending method.
                        copy(
                            showAgreementDialog = showFirst,
                            pendingLoginMethodType = loginMethodType ?: pendingLoginMethodType
                        )
                    }
                }
            }

            is LoginIntent.LoginResult -> {
                // The mark is cleared for every LoginResult.
                setState { copy(loggingMethodType = null) }
            }
        }
    }
}
