/*
 * Describes one material carried over from an inspiration, with its ids, media type, optional
 * URLs, cover key and decrypt flag.
 */
package com.bytedance.pippit.homepageapi.model

/**
 * Omitted, needDecrypt is false and purpose is INPUT_MATERIAL.
 */
data class HomepageInspirationTransferItem(
    val materialId: String,
    val inspirationId: String,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val mediaType: String,
    val sourceUrl: String? = null,
    val coverUrl: String? = null,
    val coverKey: String? = null,
    val needDecrypt: Boolean = false,
    val purpose: HomepageInspirationMaterialPurpose = HomepageInspirationMaterialPurpose.INPUT_MATERIAL
)
