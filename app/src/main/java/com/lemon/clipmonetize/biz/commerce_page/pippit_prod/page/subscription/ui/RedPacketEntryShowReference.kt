/*
 * A no-argument callback object; each call asks the view model to report that the red packet entry
 * was shown.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel

internal class RedPacketEntryShowReference(
    private val viewModel: SubscriptionViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.reportRedPacketEntryShow()
    }
}
