/*
 * Serializable pairing of an image reference with a text prompt; neither field has a default, so
 * both must be present when decoding.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

@Serializable
data class SeedEditParams(
    val image: ImageReference,
    val prompt: String,
)
