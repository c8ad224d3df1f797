/*
 * Either permits entering the sync publish gate or skips sync publishing, carrying the skip
 * reason.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.share

sealed class DramaDouyinSharePrecheckResult {
    object CanEnterSyncPublishGate : DramaDouyinSharePrecheckResult()

    data class SkipSyncPublish(
        val reason: DramaDouyinShareSkipReason,
    ) : DramaDouyinSharePrecheckResult()
}
