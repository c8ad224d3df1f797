/*
 * Turns each one-off credits center event into a side effect. These effects include closing
 * through the delegate, recharge or subscription navigation, opening deep links, showing the
 * calendar dialog and showing a toast. As a FlowCollector it is handed to a flow's collect, and
 * emit then runs once per event in order. The params given at construction go unchanged to both
 * navigation calls.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel.CreditsCenterEvent
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.platform.showToast
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理积分中心页面的一次性事件
 */
internal class CreditsCenterEventCollector(
    private val delegate: ICommercePageDelegate,
    private val params: Map<String, Any>,
) : FlowCollector<CreditsCenterEvent> {
    /**
     * emit suspends until handleEvent returns, so one event's handling finishes before the next is
     * collected.
     */
    override suspend fun emit(value: CreditsCenterEvent) {
        handleEvent(value)
    }
    private suspend fun handleEvent(event: CreditsCenterEvent) {
        when (event) {
            is CreditsCenterEvent.NavigateBack -> delegate.onClose()
            is CreditsCenterEvent.NavigateToChargeCredits -> {
                // Uses the same source value and params as the subscription branch below.
                navigateToCreditsRecharge(
                    source = "my_credit_center",
                    params = params
                )
            }
            is CreditsCenterEvent.NavigateToSubscribe -> {
                navigateToSubscription(
                    source = "my_credit_center",
                    params = params
                )
            }
            is CreditsCenterEvent.NavigateToCreditRules -> {
                // Takes the link from the string looked up by the key credit_rules, not from the
                // event.
                openDeeplink(getString("credit_rules"))
            }
            is CreditsCenterEvent.NavigateToCreditsCalendar -> showCreditsCalendarDialog()
            is CreditsCenterEvent.NavigateToInvitePage -> {
                // The invite link is carried by the event itself.
                openDeeplink(event.schema)
            }
            is CreditsCenterEvent.ShowToast -> {
                showToast(event.message)
            }
            is CreditsCenterEvent.ShowError -> {}
        }
    }
}
