/*
 * Wraps one call to the platform login helper under the "subscription" entry point, passing along
 * the caller's deferred and extra map.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.lv.clipmonetize.platform.KMPLogin
import kotlinx.coroutines.CompletableDeferred

/**
 * Side effect: login via platform login helper
 */
internal class LoginSideEffect(
    private val deferred: CompletableDeferred<Boolean>,
    private val map: Map<String, String>
) {
    suspend fun run() {
        KMPLogin.login(
            entryPoint = "subscription",
            deffer = deferred,
            extra = map
        )
    }
}
