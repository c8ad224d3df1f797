package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Block launched from initPage: refreshes right away with the default delay. */
internal fun CreditsRechargeViewModel.initPageRefreshNow(): suspend CoroutineScope.() -> Unit = {
    refresh(true)
}
