/*
 * Accepts a Boolean payment status and ignores it.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

internal suspend fun SubscriptionViewModel.paymentStatusNoOp(
  result: Boolean
) {
  // no-op
}
