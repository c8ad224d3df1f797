package com.bytedance.ralmedor.inspiration.entity

/**
 * One message part of an inspiration's imitation form (pre_message), as parsed from the detail JSON.
 */
data class InspirationImitationMessagePart(
    val type: String? = null,
    val subType: String? = null,
    val content: String? = null,
    val sequence: Int? = null,
    val hidden: Boolean? = null,
    val isThought: Boolean? = null,
    val pippitAssetId: String? = null,
    val isMention: Boolean? = null,
    val interruptId: String? = null,
    val extra: Map<String, String> = emptyMap(),
)
