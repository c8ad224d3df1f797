/*
 * Holds a transferred asset's id with an optional cover URL.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingTransferredAsset(
    val assetId: String,
    val coverUrl: String?,
)
