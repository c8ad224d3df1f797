/*
 * Loads the subscription price list through the view model, suspending until the result is ready.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import kotlinx.coroutines.CoroutineScope

public final class RequestDataPriceListCache internal constructor(
    private val model: SubscriptionViewModel,
    private val forceRefresh: Boolean
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // forceRefresh true means useCache false; the cache is kept either way.
        model.getPriceList(useCache = !forceRefresh, clearCache = false).await()
    }
}
