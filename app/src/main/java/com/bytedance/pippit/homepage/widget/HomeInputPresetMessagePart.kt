/*
 * Carries one preset message part; every field is optional and defaults to null, except
 * rawPayload, which defaults to an empty string map.
 */
package com.bytedance.pippit.homepage.widget

data class HomeInputPresetMessagePart(
    val type: String? = null,
    val subType: String? = null,
    val data: String? = null,
    val sequence: Int? = null,
    val hidden: Boolean? = null,
    val isThought: Boolean? = null,
    val pippitAssetId: String? = null,
    val isMention: Boolean? = null,
    val interruptId: String? = null,
    val rawPayload: Map<String, String> = emptyMap(),
)
