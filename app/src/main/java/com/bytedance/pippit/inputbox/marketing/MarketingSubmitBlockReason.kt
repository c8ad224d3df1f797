package com.bytedance.pippit.inputbox.marketing

/**
 * Why a marketing submit is blocked.
 */
enum class MarketingSubmitBlockReason {
    MATERIAL_PREPARING,
    MATERIAL_PREPARE_FAILED,
    MISSING_ASSET_IDENTITY,
    EMPTY_MARKETING_INPUT,
    INVALID_TEMPLATE,
    INVALID_HOOK,
    INVALID_VISUAL_STYLE
}
