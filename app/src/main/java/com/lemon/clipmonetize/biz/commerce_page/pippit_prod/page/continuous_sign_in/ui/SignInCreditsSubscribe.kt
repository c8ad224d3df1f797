/*
 * Turns the daily check-in switch on: logs the action, subscribes the calendar for cid, then on
 * success silently refreshes credits and sets the shared Compose state.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui

import androidx.compose.runtime.MutableState

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.utils.SignInCreditsReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCreditsViewModel

/**
 * 订阅并切换Switch的开关
 */
internal suspend fun subscribeAndSwitchOn(
    creditsViewModel: SignInCreditsViewModel,
    cid: Int,
    isSubscribed: MutableState<Boolean>,
) {
    // The report is sent before subscribing, so it is logged even when subscribing fails.
    SignInCreditsReporter.report(
        action = SignInCreditsReporter.Action.SWITCH_ON,
        popUpType = SignInCreditsReporter.PopupType.DIALY_CHECKIN
    )

    val success = creditsViewModel.subscribeCalendar(cid)
    // On failure isSubscribed keeps its old value and no credits are requested.
    if (success) {
        // No toast is shown on this refresh.
        creditsViewModel.requestCredits(shouldToast = false)
        isSubscribed.value = true
    }
}
