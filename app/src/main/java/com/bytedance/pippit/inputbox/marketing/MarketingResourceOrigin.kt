package com.bytedance.pippit.inputbox.marketing

/**
 * Where a marketing draft's resource came from.
 */
enum class MarketingResourceOrigin {
    TEMPLATE,
    USER_ADDED,
    USER_REPLACED
}
