/*
 * Runs the wait behind the change-plan ActionRequired. It reports a failed PAY_CHECK_PLAN_CHANGE
 * status, logs the show event, builds the popup and posts it to the view model as a ShowDialog
 * intent. It then suspends until a popup button completes the deferred.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionChangePlanInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import kotlinx.coroutines.CompletableDeferred

// Shows the change-plan dialog and suspends until its deferred result is completed.
internal suspend fun ChangePlanCheckHandler.awaitChangePlanConfirm(
    info: ProductInfo,
    model: SubscriptionViewModel,
    type: ChangePlanCheckHandler.ChangePlanPopupType,
    state: SubscriptionChangePlanInfo?,
): Boolean {

    // Created first because showChangePlanPopup wires all three button callbacks to it.
    val deferred = CompletableDeferred<Boolean>()
    model.reportVipPageStatus(
        VipPageStatusActionName.PAY_CHECK_PLAN_CHANGE,
        false,
    )
    logEvent(
        "show",
        info,
        model,
    )
    val dialogInfo = showChangePlanPopup(
        type,
        info,
        model,
        state,
        deferred,
    )
    // Posted only after the status and the show event are reported, so both are logged before the
    // user can answer.
    model.setIntent(
        SubscriptionIntent.ShowDialog(
            dialogInfo
        )
    )
    return deferred.await()
}
