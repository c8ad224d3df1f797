/*
 * Catalog card data; the filter searches its title and detail and groups by categoryId.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingCreativeCard(
    val id: String,
    val title: String,
    val detail: String,
    val coverUrl: String,
    val previewUrl: String,
    val categoryId: String,
    val selectionDraft: MarketingCreativeSelectionDraft?,
    val isHydrated: Boolean,
)
