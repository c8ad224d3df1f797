/*
 * Loads prefill data for the given thread ids and submits a publish payload.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

interface IDramaPublishRepository {
    suspend fun fetchPrefill(threadIds: List<String>): DramaPublishPrefill

    suspend fun publish(payload: DramaPublishPayload): DramaPublishResult
}
