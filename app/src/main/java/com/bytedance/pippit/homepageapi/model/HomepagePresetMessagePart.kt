package com.bytedance.pippit.homepageapi.model

data class HomepagePresetMessagePart(
    val type: String? = null,
    val subType: String? = null,
    val data: String? = null,
    val sequence: Int? = null,
    val hidden: Boolean? = null,
    val isThought: Boolean? = null,
    val pippitAssetId: String? = null,
    val isMention: Boolean? = null,
    val interruptId: String? = null,
    val params: Map<String, String> = emptyMap(),
)
