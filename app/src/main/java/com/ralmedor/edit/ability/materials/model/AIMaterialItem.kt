/*
 * Holds one material entry. Unset fields fall back to a SUCCESS status, the AI_GENERATED type, the
 * "video" media type, zero progress and a createTime of -1.
 */
package com.ralmedor.edit.ability.materials.model

data class AIMaterialItem(
    val id: String,
    val assetId: String,
    val shotId: String,
    val thumbnailUrl: String,
    val name: String,
    val previewUrl: String = "",
    val taskId: String? = null,
    val status: AIMaterialItemStatus = AIMaterialItemStatus.SUCCESS,
    val type: AIMaterialItemType = AIMaterialItemType.AI_GENERATED,
    val start: Long = 0,
    val createTime: Long = -1,
    val prompt: String = "",
    val mediaType: String = "video",
    val process: Int = 0,
    val extraInfo: DitExtraInfo? = null,
)
