package com.bytedance.pippit.homepage.widget

/**
 * When the marketing panel opens by itself: LEGACY leaves it to the old entry flow, while
 * ACCOUNT_FIRST_TWO opens it automatically for an account's first two visits.
 */
enum class HomeMarketingOpenPolicy {
    LEGACY,
    ACCOUNT_FIRST_TWO,
}
