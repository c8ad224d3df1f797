/*
 * Blocks payment until the user is logged in. A logged-in user passes at once. A guest gets an
 * ActionRequired result. Its suspending block reports the failed login check and asks the view
 * model to show a login dialog. It then suspends until a dialog callback completes a
 * CompletableDeferred. The Boolean that the block returns comes from that deferred.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CommonDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeDialogType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_later
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_login_required
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscribe_login_description
import com.lemon.lv.clipmonetize.platform.KMPLogin
import kotlinx.coroutines.CompletableDeferred
import org.jetbrains.compose.resources.getString

internal class GuestCheckHandler : PaymentCheckHandler {
    override suspend fun handle(info: ProductInfo, model: SubscriptionViewModel): CheckResult {
        // Login state is read when handle runs. On the guest path, all side effects wait until the
        // returned block is invoked.
        if (KMPLogin.isLoggedIn()) {
            model.reportVipPageStatus(VipPageStatusActionName.PAY_CHECK_LOGIN, true)
            return CheckResult.Passed
        } else {
            // Ask the guest to log in; the check passes only if the dialog is confirmed.
            return CheckResult.ActionRequired {
                // Turns the callback-based dialog into a suspending result. Only the first
                // complete call takes effect, so a later button press cannot change the value.
                val deferredResult = CompletableDeferred<Boolean>()
                // Reports false here, and only when the block actually runs, in contrast to the
                // true reported on the logged-in path.
                model.reportVipPageStatus(VipPageStatusActionName.PAY_CHECK_LOGIN, false)
                model.setIntent(SubscriptionIntent.ShowDialog(
                    DialogInfo(
                        key = SubscribeDialogType.GuestSubscribe.value,
                        config = CommonDialogConfig(
                            title = getString(Res.string.common_login_required),
                            content = getString(Res.string.subscribe_login_description),
                            confirmButton = getString(Res.string.common_login_required),
                            cancelButton = getString(Res.string.common_later)
                        ),
                        cancelCallback = { deferredResult.complete(false) },
                        confirmCallback = { deferredResult.complete(true) },
                    )
                ))
                // Suspends until a callback completes the deferred: confirm yields true and cancel
                // yields false.
                return@ActionRequired deferredResult.await()
            }
        }
    }
}
