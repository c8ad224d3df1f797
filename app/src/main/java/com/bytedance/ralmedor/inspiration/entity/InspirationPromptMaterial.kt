/*
 * Describes one prompt material; only type and imageUrl are required, others have defaults.
 */
package com.bytedance.ralmedor.inspiration.entity

data class InspirationPromptMaterial(
    val assetId: String? = null,
    val type: MaterialType,
    val imageUrl: String,
    val materialUrl: String = "",
    val coverKey: String? = null,
    val isNeedDecrypt: Boolean = false
)
