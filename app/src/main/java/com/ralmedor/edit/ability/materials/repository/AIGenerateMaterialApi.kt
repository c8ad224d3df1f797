package com.ralmedor.edit.ability.materials.repository

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Video
import com.ralmedor.edit.ability.materials.model.DitExtraInfo

interface AIGenerateMaterialApi {
    /**
     * onVideos is optional. When it is null, the videos arrive only through the returned response.
     */
    suspend fun queryGenerateVideos(taskId: String, onVideos: ((List<Video>) -> Unit)? = null): QueryGenerateVideosResponse?

    /** Starts generating a video for one shot; null when the prompt is empty or the request fails. */
    suspend fun createGenerateVideoTask(
        prompt: String,
        storyboardId: String,
        info: DitExtraInfo?,
        duration: Double,
        ratio: String,
        renderTaskId: String?,
    ): CreateGenerateVideosResponse?
}
