package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * Actions reported with the vip_reminder event; value is reported as action.
 */
enum class VipReminderActionName(val value: String) {
    SHOW("show"),
    VIP_SUBSCRIBE("vip_subscribe"),
    CANCEL_SUBSCRIBE("cancel_subscribe"),
    CLOSE("close")
}
