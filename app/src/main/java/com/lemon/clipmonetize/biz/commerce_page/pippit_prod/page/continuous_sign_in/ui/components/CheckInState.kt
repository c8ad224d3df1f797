package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components

/**
 * Where one day of the 7-day check-in stands: already claimed, claimed today, or still to come.
 */
enum class CheckInState {
    Completed,
    Active,
    Future,
}
