package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Block launched from initPage: refreshes with the given delay. */
internal fun CreditsRechargeViewModel.initPageRefreshDelayed(delay: Long): suspend CoroutineScope.() -> Unit = {
    refresh(false, delay)
}
