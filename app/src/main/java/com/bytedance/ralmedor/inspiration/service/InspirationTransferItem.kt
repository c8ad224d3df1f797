/*
 * Describes one module-internal transfer item tied to an inspiration; materialId, inspirationId,
 * mediaType, needDecrypt and purpose are always set, while the asset, URL and cover-key fields may
 * be null.
 */
package com.bytedance.ralmedor.inspiration.service

internal data class InspirationTransferItem(
  val materialId: String,
  val inspirationId: String,
  val assetId: String?,
  val mediaType: InspirationTransferMediaType,
  val sourceUrl: String?,
  val coverUrl: String?,
  val coverKey: String?,
  val needDecrypt: Boolean,
  val purpose: InspirationTransferPurpose,
)
