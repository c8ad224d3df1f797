/*
 * Suspends while the sign-in credits view model requests sign-in credits, showing a toast with the
 * calendar info's toast text.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCalendarInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCreditsViewModel

internal suspend fun requestSignInCreditsWithToast(
    creditsViewModel: SignInCreditsViewModel,
    calendarInfo: SignInCalendarInfo,
) {
    // shouldToast is fixed to true, so only the message varies, taken from calendarInfo.toast.
    creditsViewModel.requestCredits(
        shouldToast = true,
        toastMessage = calendarInfo.toast
    )
}
