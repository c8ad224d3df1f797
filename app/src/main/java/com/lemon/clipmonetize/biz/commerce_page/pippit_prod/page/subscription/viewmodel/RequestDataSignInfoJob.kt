/*
 * Queries the user's sign info through the view model, but only for a logged-in user.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.CoroutineScope

public final class RequestDataSignInfoJob internal constructor(
    private val model: SubscriptionViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Logged-out users skip the query, so the sign info stays as it was.
        if (BusinessManager.getInstance().isLoggedIn()) {
            model.queryUserSignInfo()
        }
    }
}
