/*
 * Holds raw, possibly blank material fields that the mapper trims and fills in before building
 * transfer items.
 */
package com.bytedance.ralmedor.inspiration.service

data class InspirationTransferSourceMaterial(
    val materialId: String?,
    val assetId: String?,
    val mediaType: InspirationTransferMediaType,
    val sourceUrl: String?,
    val coverUrl: String?,
    val coverKey: String?,
    val needDecrypt: Boolean?,
)
