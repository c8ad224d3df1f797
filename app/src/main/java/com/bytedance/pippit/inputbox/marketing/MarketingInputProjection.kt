package com.bytedance.pippit.inputbox.marketing

import com.bytedance.pippit.inputbox.upload.MaterialType

/**
 * Every field is required. Only the three drafts may be null.
 */
data class MarketingInputProjection(
    val template: MarketingTemplateDraft?,
    val hook: MarketingHookDraft?,
    val visualStyle: MarketingVisualStyleDraft?,
    val prompt: String,
    val blockingMaterialCount: Int,
    val hasMarketingContext: Boolean,
    val replaceableResourceIds: Set<String>,
) {
    /** The attachment types the marketing flow handles itself: images, while it has resources to replace. */
    fun handledAttachmentTypes(): Set<String> =
        if (replaceableResourceIds.isEmpty()) emptySet() else setOf(MaterialType.IMAGE.value)
}
