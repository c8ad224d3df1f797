/*
 * Image reference data with six optional string and integer fields, serialized with
 * kotlinx.serialization.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input with missing keys.
 */
@Serializable
data class ImageReference(
    val assetId: String? = null,
    val sourceType: Int? = null,
    val uri: String? = null,
    val url: String? = null,
    val caption: String? = null,
    val draftId: String? = null
)
