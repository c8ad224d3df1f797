/*
 * Packages the view model's banner exposure reporting as a (SubscribeActivityAdData) -> Unit
 * callback object. Each call forwards the banner's data unchanged, with no filtering of repeated
 * calls here.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeActivityAdData
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel

internal class ActivityBannerShowReference(
    private val viewModel: SubscriptionViewModel
) : (SubscribeActivityAdData) -> Unit {

    override fun invoke(data: SubscribeActivityAdData) {
        viewModel.reportBannerExposure(data)
    }
}
