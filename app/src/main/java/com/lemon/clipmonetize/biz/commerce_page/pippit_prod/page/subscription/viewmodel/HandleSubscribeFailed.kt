/*
 * Reports a failed subscription payment and shows the user a message. handleSubscribeFailedTask
 * chooses a path by error code. The usual path resolves the error's own message and shows it as a
 * warning status event. For one specific code, it reports no resolved message, formats a waiting
 * text with the current SKU's product id (empty when there is no SKU), and shows a platform toast.
 * Both display helpers return the same "ui_requested" marker to reportFailureMessage.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.payment.PaymentFailureMessage
import com.lemon.clipmonetize.biz.commerce_page.base.payment.reportFailureMessage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.resolveMessage
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.payment_waiting_msg
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.pull_up_failed
import com.lemon.lv.clipmonetize.platform.showToast
import org.jetbrains.compose.resources.getString

private fun SubscriptionViewModel.showStatusToast(message: String): String =
    run {
        sendEvent(SubscriptionEvent.ShowStatusToast(message, "warning"))
        "ui_requested"
    }

private fun showPlatformToast(message: String): String =
    run {
        showToast(message)
        "ui_requested"
    }

/**
 * Handle subscribe failure.
 */
internal suspend fun SubscriptionViewModel.handleSubscribeFailedTask(result: PaymentCallResult) {
    // The code is turned into a string before the comparison, so every other code takes the
    // resolved-message path with the pull-up-failed text as fallback.
    if (result.error.errorCode.code.toString() != "34010427") {
        result.error.resolveMessage().reportFailureMessage(
            result = result,
            fallback = getString(Res.string.pull_up_failed),
            product = "pippit_prod",
            page = "subscription",
            display = { message -> showStatusToast(message) },
        )
    } else {
        // This error code is reported without a resolved message, with a formatted text and a plain toast
        val skuId = currentState.currentSku?.productId.orEmpty()
        (null as PaymentFailureMessage?).reportFailureMessage(
            result = result,
            fallback = getString(Res.string.payment_waiting_msg, skuId),
            product = "pippit_prod",
            page = "subscription",
            fallbackSource = "special",
            display = { message -> showPlatformToast(message) },
        )
    }
}
