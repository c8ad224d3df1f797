package com.bytedance.pippit.inputbox.marketing

/** Removing one of the marketing chips shown above the input. */
enum class MarketingInputAction {
    REMOVE_TEMPLATE,
    REMOVE_HOOK,
    REMOVE_VISUAL_STYLE
}
