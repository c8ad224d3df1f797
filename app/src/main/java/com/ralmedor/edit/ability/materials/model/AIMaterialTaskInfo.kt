package com.ralmedor.edit.ability.materials.model

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Video

/**
 * AI素材 存放任务信息
 * @param id 唯一标识
 * @param shotId 分镜
 * @param draftId 草稿ID
 * @param assetId 素材ID
 * @param status 状态
 */
data class AIMaterialTaskInfo(
    val id: String,
    val shotId: String,
    val draftId: String,
    val assetId: String,
    val status: AIMaterialTaskStatus,
    val taskId: String,
    val segmentId: String,
    val progress: Float = 0f,
    val videos: List<Video>,
)
