package com.bytedance.pippit.inputbox.marketing

/**
 * What last changed a marketing draft's prompt.
 */
enum class MarketingPromptMutationSource {
    USER_INPUT,
    TEMPLATE_APPLY,
    REWRITE,
    RESTORE,
    DRAFT_RESTORE
}
