package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * Names of the subscription page's report events.
 */
enum class ReportEventName(val value: String) {
    VipPage("vip_page"),
    VipPageActivityIcon("vip_page_activity_icon"),
    VipPageStatus("vip_page_status"),
    VipRelatedPage("vip_related_page"),
    VipReminder("vip_reminder")
}
