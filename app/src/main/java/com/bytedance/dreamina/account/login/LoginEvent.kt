/*
 * Sealed set of one-off login UI events; the toast carries text plus a success flag.
 */
package com.bytedance.dreamina.account.login

import com.mimenix.ui.mvi.MviUiEvent

sealed class LoginEvent : MviUiEvent {
    data class LoginResultToast(val content: String, val isSuccess: Boolean) : LoginEvent()
}
