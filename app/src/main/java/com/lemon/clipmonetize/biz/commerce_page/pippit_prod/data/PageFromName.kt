package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * Where a vip_reminder event comes from; value is reported as page_from.
 */
enum class PageFromName(val value: String) {
    SUBSCRIPTION_MANAGEMENT_PAGE("subscription_management_page"),
    CANCEL_SUBSCRIBE_DIALOG("cancel_subscribe_dialog")
}
