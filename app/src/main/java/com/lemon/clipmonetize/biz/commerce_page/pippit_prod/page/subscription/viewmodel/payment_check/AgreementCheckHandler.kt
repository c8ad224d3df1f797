/*
 * Gates payment on the agreement checkbox. When the view model's current state has it checked, the
 * handler reports a passed PAY_CHECK_AGREEMENT status and lets payment go on. Otherwise it reports
 * a failed status, shows the localized unchecked-agreement toast and returns that text as the
 * failure reason.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.agreement_unchecked_toast
import com.lemon.lv.clipmonetize.platform.showToast
import org.jetbrains.compose.resources.getString

class AgreementCheckHandler : PaymentCheckHandler {
    override suspend fun handle(
        info: ProductInfo,
        model: SubscriptionViewModel,
    ): CheckResult {
        if (model.getCurrentState().isAgreementChecked) {
            model.reportVipPageStatus(
                VipPageStatusActionName.PAY_CHECK_AGREEMENT,
                true
            )
            return CheckResult.Passed
        }
        model.reportVipPageStatus(
            VipPageStatusActionName.PAY_CHECK_AGREEMENT,
            false
        )
        // The toast and the Failed reason use one looked-up string, so the caller gets exactly the
        // text the user was shown.
        val text = getString(Res.string.agreement_unchecked_toast)
        showToast(text)
        return CheckResult.Failed(text)
    }
}
