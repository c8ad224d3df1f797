/*
 * When its disposable effect ends, unregisters the given SubscriptionLifecycleObserver from
 * LifecycleServiceImpl, so resume callbacks stop reaching the subscription view model.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.runtime.DisposableEffectResult
import com.lemon.lv.clipmonetize.platform.LifecycleServiceImpl

internal class SubscriptionPageObserverDisposable(
    private val observer: SubscriptionLifecycleObserver
) : DisposableEffectResult {

    override fun dispose() {
        LifecycleServiceImpl.removeObserver(observer)
    }
}
