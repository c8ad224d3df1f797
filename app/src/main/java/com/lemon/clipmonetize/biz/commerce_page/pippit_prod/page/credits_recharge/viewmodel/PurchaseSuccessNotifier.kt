/*
 * Announces a completed purchase as a suspend block that ignores its CoroutineScope argument. It
 * builds a localized success message, then sends the view model a success toast followed by
 * PurchaseSuccess.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.purchase_success
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.purchase_success_with_count
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString

private class PurchaseSuccessNotifier(
    private val info: ProductInfo,
    private val model: CreditsRechargeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // With no number the plain text is used; with number 500, purchase_success_with_count is
        // formatted with 500.
        val message = if (info.number == null) {
            getString(Res.string.purchase_success)
        } else {
            getString(
                Res.string.purchase_success_with_count,
                info.number ?: 0
            )
        }

        model.sendEvent(
            CreditsRechargeEvent.ShowStatusToast(
                message,
                "success"
            )
        )

        // Second event, always sent after the toast request.
        model.sendEvent(
            CreditsRechargeEvent.PurchaseSuccess
        )

    }

}
