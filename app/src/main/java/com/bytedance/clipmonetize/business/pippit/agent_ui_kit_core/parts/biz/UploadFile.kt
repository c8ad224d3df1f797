/*
 * Serializable record of an uploaded file. Each field defaults to null, so missing keys still
 * decode.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

@Serializable
data class UploadFile(
    val fileName: String? = null,
    val fileType: String? = null,
    val size: Long? = null,
    val sourceType: Int? = null,
    val url: String? = null,
    val uri: String? = null
)
