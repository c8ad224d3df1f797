package com.bytedance.pippit.inputbox.marketing

/**
 * Who wrote a marketing draft's prompt.
 */
enum class MarketingPromptOrigin {
    TEMPLATE,
    USER
}
