/*
 * Reports a failed payment to the user as a suspend block whose CoroutineScope argument goes
 * unused. It resolves a message from the result's error and loads the localized purchase_failed
 * text. It then hands both to reportFailureMessage with the "pippit_prod" and "credits" tags.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.payment.reportFailureMessage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.resolveMessage
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.purchase_failed
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString

private class PurchaseFailureReporter(
    private val result: PaymentCallResult,
    private val model: CreditsRechargeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val msg = result.error.resolveMessage()

        val defaultMsg = getString(Res.string.purchase_failed)

        // The callback sends a warning toast event to the view model and returns "ui_requested"
        // every time.
        msg.reportFailureMessage(
            result,
            defaultMsg,
            "pippit_prod",
            "credits"
        ) { message ->

            model.sendEvent(
                CreditsRechargeEvent.ShowStatusToast(
                    message,
                    "warning"
                )
            )

            // The toast is shown by the page itself
            "ui_requested"

        }

    }

}
