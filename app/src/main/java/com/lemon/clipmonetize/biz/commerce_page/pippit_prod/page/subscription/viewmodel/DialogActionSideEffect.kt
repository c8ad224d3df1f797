/*
 * Turns a user's response to a subscription dialog into follow-up work, chosen by the dialog's key
 * and the action taken. Confirming the guest subscribe or guest bind dialog starts login through
 * the view model and then reports a login click on the VIP page. The benefit item dialog only
 * reports how it was dismissed. Any other key or action does nothing.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeDialogType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.ResourcePositionReporter

/**
 * Side effect: handle dialog action callback based on dialog type
 */
internal class DialogActionSideEffect(
    private val info: DialogInfo,
    private val type: DialogActionType,
    private val model: SubscriptionViewModel
) {
    /**
     * The when on info.key has no else branch, so a key matching none of the three dialog types
     * returns without effect.
     */
    suspend fun run() {
        when (info.key) {
            // info.key holds the raw string, so it is compared against each type's value. For
            // example, confirming this dialog calls handleLogin with "visitor_login", and the
            // CLICK_LOGIN report runs only after that call returns.
            SubscribeDialogType.GuestSubscribe.value -> {
                if (type == DialogActionType.CONFIRM) {
                    model.handleLogin("visitor_login")
                    model.reportEvent(
                        eventName = ReportEventName.VipPage,
                        map = mapOf("action" to VipPageActionName.CLICK_LOGIN.value)
                    )
                }
            }

            // Same flow as the guest subscribe branch but with "visitor_bind". Both branches
            // report the same CLICK_LOGIN action, so the event alone does not tell them apart.
            SubscribeDialogType.GuestBind.value -> {
                if (type == DialogActionType.CONFIRM) {
                    model.handleLogin("visitor_bind")
                    model.reportEvent(
                        eventName = ReportEventName.VipPage,
                        map = mapOf("action" to VipPageActionName.CLICK_LOGIN.value)
                    )
                }
            }

            // CLOSE is reported as the close button and CANCEL as a tap outside, both under the
            // same scene and popup page type. CONFIRM and any other action report nothing.
            SubscribeDialogType.BenefitItem.value -> {
                when (type) {
                    DialogActionType.CLOSE -> ResourcePositionReporter.report(
                        action = ResourcePositionReporter.Action.CLOSE_BUTTON,
                        subscribeScene = "subscribe_benefit_info",
                        pageType = "popup"
                    )

                    DialogActionType.CANCEL -> ResourcePositionReporter.report(
                        action = ResourcePositionReporter.Action.CLOSE_OUTSIDE,
                        subscribeScene = "subscribe_benefit_info",
                        pageType = "popup"
                    )

                    else -> {}
                }
            }
        }
    }
}
