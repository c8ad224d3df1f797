/*
 * Exposes one lazily created share repository through a singleton. It stores story outlines by
 * publish key and prechecks payloads before sharing. After the user confirms, it publishes in a
 * lifecycle-bound coroutine and hands the result to a callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.share

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object DramaDouyinShareSyncPublisher {
    val repository by lazy { DramaDouyinShareRepository() }

    fun publish(publishKey: String, storyOutline: String?) {
        repository.updateStoryOutline(publishKey, storyOutline)
    }

    suspend fun precheck(payload: DramaDouyinSharePayload?): DramaDouyinSharePrecheckResult {
        // A null payload returns a skip result with INVALID_PAYLOAD and never reaches the
        // repository.
        return repository.prepareBeforeDouyinShare(payload ?: return DramaDouyinSharePrecheckResult.SkipSyncPublish(DramaDouyinShareSkipReason.INVALID_PAYLOAD))
    }

    /**
     * Publishes [payload] in the lifecycle scope of [owner] and passes the result to [onResult].
     */
    fun publishAfterUserConfirmed(
        owner: LifecycleOwner,
        payload: DramaDouyinSharePayload,
        onResult: (DramaDouyinSharePublishResult) -> Unit,
    ) {
        // lifecycleScope cancels this coroutine when the owner is destroyed, so onResult may never
        // run.
        owner.lifecycleScope.launch {
            val result = repository.publishAfterUserConfirmed(payload)
            onResult(result)
        }
    }
}
