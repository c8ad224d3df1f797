/*
 * Starts the platform login flow tagged "my_credit_center", passing a fresh deferred that nothing
 * here awaits or completes.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import com.lemon.lv.clipmonetize.platform.KMPLogin
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CreditsCollectionServiceImpl.gotoLogin() {
    KMPLogin.login(
        "my_credit_center",
        CompletableDeferred()
    )
}
