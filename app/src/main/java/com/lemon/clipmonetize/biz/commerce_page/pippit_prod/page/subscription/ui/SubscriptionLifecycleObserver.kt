/*
 * Lifecycle observer that, on each resume, closes the view model's top view only if the view model
 * reports it should. SubscriptionPageObserverDisposable removes it again.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel
import com.lemon.lv.clipmonetize.platform.ILifecycleObserver

internal class SubscriptionLifecycleObserver(
    private val viewModel: SubscriptionViewModel
) : ILifecycleObserver {
    override fun onResume() {
        if (viewModel.shouldCloseTopView()) {
            viewModel.closeTopView()
        }
    }
}
