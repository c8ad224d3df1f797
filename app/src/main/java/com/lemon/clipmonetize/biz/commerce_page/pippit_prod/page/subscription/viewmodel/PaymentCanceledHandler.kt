/*
 * Ends a canceled payment: it clears isPaying, turns off loading, then hands the result to
 * handleSubscribeCanceled.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult

internal suspend fun SubscriptionViewModel.handlePaymentCanceled(
  paymentResult: PaymentCallResult
) {
  isPaying = false
  updateState { resetState() }
  // This runs after the state reset, so loading is already off when cancel handling starts.
  handleSubscribeCanceled(paymentResult)
}

private fun SubscriptionState.resetState(): SubscriptionState = copy(
  isLoading = false
)
