/*
 * Wraps the subscription view model's banner-click handling in an object that can be passed
 * wherever a (SubscribeActivityAdData) -> Unit callback is expected.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeActivityAdData
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel

internal class ActivityBannerClickReference(
    private val viewModel: SubscriptionViewModel
) : (SubscribeActivityAdData) -> Unit {

    override fun invoke(data: SubscribeActivityAdData) {
        viewModel.onBannerClick(data)
    }
}
