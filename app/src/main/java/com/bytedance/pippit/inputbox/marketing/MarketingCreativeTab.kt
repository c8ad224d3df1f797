package com.bytedance.pippit.inputbox.marketing

/**
 * The tabs of the marketing creative panel.
 */
enum class MarketingCreativeTab {
    TEMPLATE,
    HOOK,
    STYLE
}
