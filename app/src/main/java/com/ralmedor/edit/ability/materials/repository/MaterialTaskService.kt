/*
 * Sends video-generation create and query requests through EditorService contracts and returns the
 * response. It returns null when the request result holds no value, so callers must check for null
 * instead of catching errors.
 */
package com.ralmedor.edit.ability.materials.repository

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateGenerateVideosRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.rpc.EditorService
import com.bytedance.dreamina.bean.network.request

object MaterialTaskService {
    /**
     * Creates a generation job; a null result means no response was obtained.
     */
    suspend fun createGenerateVideoReq(
        request: CreateGenerateVideosRequest
    ): CreateGenerateVideosResponse? {
        val service = EditorService
        return service
            .createGenerateVideosDeductContract
            .request(request)
            .getOrNull()
    }

    /**
     * Polls the state of generation jobs; a null result means the query failed or returned
     * nothing.
     */
    suspend fun queryGenerateVideos(
        request: QueryGenerateVideosRequest
    ): QueryGenerateVideosResponse? {
        val service = EditorService
        return service
            .queryGenerateVideosContract
            .request(request)
            .getOrNull()
    }
}
