/*
 * One-off events the login view model emits: close the screen, or start login with a chosen
 * method.
 */
package com.bytedance.ralmedor.usercenter.feature.login.vm

import com.bytedance.dreamina.account.LoginMethodType
import com.mimenix.ui.mvi.MviUiEvent

sealed interface LoginEvent : MviUiEvent {

    object Close : LoginEvent

    data class Login(val loginMethodType: LoginMethodType) : LoginEvent
}
