/*
 * Shows the current subscription record as a card inside a lazy list and reports taps on it to the
 * ViewModel as the ClickSubscription intent.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementPageIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementPageState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementViewModel

/**
 * Renders the subscription card inside the main LazyColumn.
 *
 * Delegates to [SubscriptionRecordCard] and dispatches the click intent to the ViewModel.
 */
internal class SubscriptionItemRenderer(
    private val viewModel: SubscriptionManagementViewModel,
    private val state: State<SubscriptionManagementPageState>,
) {
    @Composable
    fun LazyItemScope.renderSubscriptionItem() {
        // Reading state.value during composition makes the card recompose whenever the page state
        // changes.
        SubscriptionRecordCard(
            state.value.subscriptionRecord,
        ) {
            dispatchClickSubscription(viewModel)
        }
    }

    /**
     * Defaults to the renderer's viewModel, which the card's click lambda also passes.
     */
    private fun dispatchClickSubscription(vm: SubscriptionManagementViewModel = viewModel) {
        vm.setIntent(SubscriptionManagementPageIntent.ClickSubscription)
    }
}
