/*
 * Serializable track metadata whose four fields all default to null, so absent keys decode as
 * null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

@Serializable
data class MusicMeta(
    val title: String? = null,
    val artist: String? = null,
    val duration: Int? = null,
    val url: String? = null
)
