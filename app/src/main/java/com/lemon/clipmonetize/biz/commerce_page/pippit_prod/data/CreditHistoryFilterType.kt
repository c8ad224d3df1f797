package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * Tabs of the credits history list: every entry, income only, or expense only.
 */
enum class CreditHistoryFilterType {
    ALL,
    INCOME,
    EXPENSE;

    /** The tab's name in the credits center model's logs. */
    val displayName: String get() = name.lowercase()
}
