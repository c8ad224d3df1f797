package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

/**
 * current_page reported for each retention dialog stage.
 */
enum class SubscriptionCancelRetentionCurrentPage(val value: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    REMINDER("reminder")
}
