package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils

import com.lemon.lv.clipmonetize.platform.KMPReporter

/**
 * Reports what the user sees and does on the credits center and the credits top-up popup: page and
 * tab shows, clicks, product picks and payment results.
 */
object VipReminderReporter {

    enum class VipReminderAction(val value: String) {
        VIP_SUBSCRIBE("vip_subscribe"),
        CREDIT_POLICY("credit_policy"),
        CREDIT_CALENDAR("credit_calendar"),
        CREDIT_PAY("credit_pay"),
        CREDIT_PAY_SUCCESS("credit_pay_success"),
        CREDIT_PAY_FAIL("credit_pay_fail"),
        CREDIT_PAY_CANCEL("credit_pay_cancel"),
        AGREEMENT("agreement"),
        POLICY("policy"),
        INVITE_PEOPLE("invite_people"),
        CLOSE("close"),
    }

    enum class PageFrom(val value: String) {
        MY_CREDIT_CENTER("my_credit_center"),
        CREDIT_PAY_POPUP("credit_pay_popup"),
    }

    enum class CreditCenterTab(val value: String) {
        ALL("all"),
        INCOME("income"),
        CONSUME("consume"),
    }

    private fun baseParams(extraData: Map<String, Any?>): Map<String, Any?> = mapOf(
        "enter_from" to getPageFrom(extraData),
        "vip_level" to getVipLevelName(),
        "team_state" to getTeamState(),
    )

    private fun productParams(creditsCount: Int?, price: Int?, currencyCode: String?): Map<String, Any?> = mapOf(
        "credits_count" to (creditsCount ?: 0),
        "price" to (price ?: 0),
        "currency" to (currencyCode ?: ""),
    )

    fun reportShow(extraData: Map<String, Any?>, creditsCount: Int?, price: Int?, currencyCode: String?) {
        KMPReporter.reportEvent(
            "vip_reminder_show",
            baseParams(extraData) + ("page_from" to PageFrom.CREDIT_PAY_POPUP.value) +
                productParams(creditsCount, price, currencyCode),
        )
    }

    fun reportTabShow(tab: CreditCenterTab, extraData: Map<String, Any?>, isSwitch: Boolean) {
        KMPReporter.reportEvent(
            "vip_reminder_tab_show",
            baseParams(extraData) + mapOf(
                "page_from" to PageFrom.MY_CREDIT_CENTER.value,
                "tab_name" to tab.value,
                "is_switch" to if (isSwitch) 1 else 0,
            ),
        )
    }

    fun reportAction(
        action: VipReminderAction,
        pageFrom: PageFrom,
        extraData: Map<String, Any?>,
        tab: CreditCenterTab? = null,
    ) {
        KMPReporter.reportEvent(
            "vip_reminder_click",
            baseParams(extraData) + mapOf(
                "action" to action.value,
                "page_from" to pageFrom.value,
                "tab_name" to (tab?.value ?: ""),
            ),
        )
    }

    fun reportClick(
        action: VipReminderAction,
        pageFrom: PageFrom,
        extraData: Map<String, Any?>,
        creditsCount: Int? = null,
        price: Int? = null,
        currencyCode: String? = null,
    ) {
        KMPReporter.reportEvent(
            "vip_reminder_click",
            baseParams(extraData) + mapOf("action" to action.value, "page_from" to pageFrom.value) +
                productParams(creditsCount, price, currencyCode),
        )
    }

    fun reportProductSelect(creditsCount: Int?, price: Int?, extraData: Map<String, Any?>, currencyCode: String?) {
        KMPReporter.reportEvent(
            "vip_reminder_product_select",
            baseParams(extraData) + ("page_from" to PageFrom.CREDIT_PAY_POPUP.value) +
                productParams(creditsCount, price, currencyCode),
        )
    }

    fun reportPayResult(
        action: VipReminderAction,
        creditsCount: Int?,
        price: Int?,
        orderId: String?,
        extraData: Map<String, Any?>,
        currencyCode: String? = null,
        statusMsg: String = "",
    ) {
        KMPReporter.reportEvent(
            "vip_reminder_pay_result",
            baseParams(extraData) + mapOf(
                "action" to action.value,
                "page_from" to PageFrom.CREDIT_PAY_POPUP.value,
                "order_id" to (orderId ?: ""),
                "status_msg" to statusMsg,
            ) + productParams(creditsCount, price, currencyCode),
        )
    }
}
