package com.ralmedor.edit.ability.materials.repository

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Video

interface AIGenerateMaterialApi {
    /**
     * onVideos is optional. When it is null, the videos arrive only through the returned response.
     */
    suspend fun queryGenerateVideos(taskId: String, onVideos: ((List<Video>) -> Unit)? = null): QueryGenerateVideosResponse
}
