/*
 * Suspends while editApi preloads the draft identified by the producer's renderTaskId.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer

/**
 * 预加载指定草稿
 */
private suspend fun ProducerFragment.preloadDraftOf(producer: Producer) {
    editApi.preloadDraft(producer.renderTaskId)
}
