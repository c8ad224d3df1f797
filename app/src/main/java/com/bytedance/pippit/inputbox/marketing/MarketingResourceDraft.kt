/*
 * Read-only record of one marketing resource, keyed by a local stable id, with its origin,
 * template links and upload state.
 */
package com.bytedance.pippit.inputbox.marketing

/**
 * Unless told otherwise, a draft is required, IDLE and has no asset ids.
 */
data class MarketingResourceDraft(
    val localStableId: String,
    val kind: String,
    val origin: MarketingResourceOrigin,
    val templateResourceId: String? = null,
    val replacementOf: String? = null,
    val isRequired: Boolean = true,
    val uploadState: MarketingResourceUploadState = MarketingResourceUploadState.IDLE,
    val assetId: String? = null,
    val pippitAssetId: String? = null
)
