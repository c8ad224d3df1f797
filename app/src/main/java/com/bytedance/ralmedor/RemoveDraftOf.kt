package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer

/**
 * 删除指定草稿
 */
private suspend fun ProducerFragment.removeDraftOf(producer: Producer) {
    // The draft is identified only by its renderTaskId.
    editApi.removeDraft(producer.renderTaskId)
}
