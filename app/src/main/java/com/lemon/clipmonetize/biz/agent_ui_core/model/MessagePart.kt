/*
 * Holds one part of a message as a JSON-serializable value, with its type and sub-type, ordering,
 * visibility and role flags, text data and optional extra or artifact objects. Two secondary
 * constructors build a part from a type, mime type and content.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessagePart(
    val type: String? = null,
    @SerialName("sub_type")
    val subType: String? = null,
    val sequence: Int? = null,
    val hidden: Boolean? = null,
    @SerialName("is_thought")
    val isThought: Boolean? = null,
    @SerialName("is_mention")
    val isMention: Boolean? = null,
    @SerialName("interrupt_id")
    val interruptId: String? = null,
    val extra: PartExtra? = null,
    @SerialName("pippit_asset_id")
    val pippitAssetId: String? = null,
    val data: String? = null,
    val artifact: LiteArtifact? = null,
    @SerialName("created_at")
    val createdAt: Long? = null,
) {
    /** The form callers write with the part's mime type and content: they are its sub_type and data. */
    constructor(type: String?, mimeType: String?, content: String?, assetId: String? = null) :
        this(type = type, subType = mimeType, data = content, pippitAssetId = assetId)

    /**
     * Kotlin resolves three-argument calls to this overload rather than the one with a defaulted
     * assetId. Both give the same part, with pippitAssetId null.
     */
    constructor(partType: String?, mimeType: String?, content: String?) :
        this(type = partType, subType = mimeType, data = content)
}
