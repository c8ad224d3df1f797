/*
 * Ends a successful payment: it sets isPaying to true, turns off loading, then hands the result to
 * handleSubscribeSuccess.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult

internal suspend fun SubscriptionViewModel.handlePaymentSuccess(
  paymentResult: PaymentCallResult
) {
  isPaying = true
  updateState { resetState() }
  handleSubscribeSuccess(paymentResult)
}

private fun SubscriptionState.resetState(): SubscriptionState = copy(
  isLoading = false
)
