/*
 * Serializable link record whose URL and description are both optional, defaulting to null when
 * absent.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

@Serializable
data class UploadLink(
    val url: String? = null,
    val description: String? = null
)
