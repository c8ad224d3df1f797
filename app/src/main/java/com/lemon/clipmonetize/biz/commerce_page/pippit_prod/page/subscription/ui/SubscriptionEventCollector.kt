/*
 * Turns each one-shot page event into a side effect: closing the host page through the delegate,
 * showing a toast, opening the app store subscription screen, or opening a deep link. The
 * collector keeps no state between events, and extraData is used only to tag the subscribe-page
 * link with its source page.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementPageEvent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.jumpToAppStoreSubscription
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.infra.utils.buildQueryString
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.showToast
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one-time subscription page events from the ViewModel.
 *
 * Dispatches toast, navigation, deep-link, and close actions to the platform
 * or hosting page delegate.
 */
internal class SubscriptionEventCollector(
    private val delegate: ICommercePageDelegate,
    private val extraData: Map<String, Any?>,
) : FlowCollector<SubscriptionManagementPageEvent> {
    /**
     * Flow collection calls emit for each event, so every event reaches handleEvent one at a time,
     * in emission order.
     */
    override suspend fun emit(value: SubscriptionManagementPageEvent) = handleEvent(value)

    suspend fun handleEvent(event: SubscriptionManagementPageEvent) {
        when (event) {
            // ShowError and ShowToast are handled the same way, as a plain toast of the event's
            // message.
            SubscriptionManagementPageEvent.NavigateBack -> delegate.onClose()
            is SubscriptionManagementPageEvent.ShowError -> showToast(event.message)
            is SubscriptionManagementPageEvent.ShowToast -> showToast(event.message)
            SubscriptionManagementPageEvent.NavigateToAppStore -> jumpToAppStoreSubscription()

            SubscriptionManagementPageEvent.NavigateToSubscribePage -> {
                val targetUrl = "pippit://commerce_page/subscription?enter_mode=from_right_to_left"
                openDeeplink(targetUrl, withPageFrom(extraData, "my_subscribe_plan"))
            }

            is SubscriptionManagementPageEvent.NavigateToInvoice -> {
                // The invoice link carries the web URL and hide_nav_bar=1. web_show_top_bar=false
                // is added only when the app context reports it, and the map then becomes the
                // query string of a main/web deep link.
                val inputs =
                    mutableMapOf<String, Any>(
                        "web_url" to "https://invoice.example/invoice-h5",
                        "hide_nav_bar" to 1,
                    )
                if (KMPAppContext.appContext.shouldHideWebTopBar()) {
                    inputs["web_show_top_bar"] = false
                }
                val queryString = buildQueryString(inputs)
                val targetUrl = "pippit://main/web?$queryString"
                // Unlike the subscribe-page link, this one tags the source page on an empty map
                // rather than forwarding extraData.
                openDeeplink(targetUrl, withPageFrom(emptyMap<String, Any>(), "my_subscribe_plan"))
            }
        }
    }
}
