/*
 * Suspends while the sign-in credits view model requests credits with a toast whose text comes
 * from the calendar info.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCalendarInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCreditsViewModel

internal suspend fun requestCreditsWithToast(
    creditsViewModel: SignInCreditsViewModel,
    calendarInfo: SignInCalendarInfo,
) {
    // The toast text is whatever calendarInfo.toast holds when this call is made.
    creditsViewModel.requestCredits(
        shouldToast = true,
        toastMessage = calendarInfo.toast
    )
}
