/*
 * Receives page events from a flow and turns each into a side effect: closing the page through the
 * delegate, opening the agreement deeplink, showing a toast, forwarding a title and subtitle to
 * the delegate, or logging a purchase.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.creditsRechargeAgreementUrl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel.CreditsRechargeEvent
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.showToast
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import kotlinx.coroutines.flow.FlowCollector

/**
 * 事件收集器，负责处理UI事件
 */
class CreditsRechargeEventCollector(
    private val delegate: ICommercePageDelegate
) : FlowCollector<CreditsRechargeEvent> {

    override suspend fun emit(event: CreditsRechargeEvent) {
        // ShowToast and ShowError are handled identically, both showing event.message as a plain
        // toast.
        when (event) {
            is CreditsRechargeEvent.NavigateBack -> {
                delegate.onClose()
            }

            is CreditsRechargeEvent.NavigateToAgreement -> {
                // 跳转到协议页面
                openDeeplink(creditsRechargeAgreementUrl())
            }

            is CreditsRechargeEvent.ShowToast -> {
                // Toast提示
                showToast(event.message)
            }

            is CreditsRechargeEvent.ShowError -> {
                // 错误提示
                showToast(event.message)
            }

            is CreditsRechargeEvent.ShowStatusToast -> {
                // Status toasts are not shown locally; only the delegate receives the title and
                // subtitle.
                delegate.onEvent(event.title, event.subtitle)
            }

            is CreditsRechargeEvent.PurchaseSuccess -> {
                // A successful purchase produces no UI here, only a warning-level log line.
                KMPLog.w("CreditsRechargePage", "Purchase successful")
            }
        }
    }
}
