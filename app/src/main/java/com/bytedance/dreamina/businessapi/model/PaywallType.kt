package com.bytedance.dreamina.businessapi.model

/**
 * Which paywall a blocked action opens; [type] is its "paywall_type" value in paywall data.
 */
enum class PaywallType(val type: String) {
    SINGLE_CREDITS("single_credits"),
    STANDARD("standard"),
    MAESTRO("maestro"),
    ARTISAN("artisan"),
    ULTRA("ultra");

    /** Every plan paywall asks for a subscription; single credits is bought outright. */
    fun needSubscribe(): Boolean = this != SINGLE_CREDITS
}
