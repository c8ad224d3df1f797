/*
 * Logs each ProducerImage from the image-model flow, with its item count and the first item's
 * image count, then passes it to the delegate's setImage.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.FlowCollector

class ProducerImageModelCollector(private val delegate: BaseImageDelegate) : FlowCollector<ProducerImage> {
    override suspend fun emit(value: ProducerImage) {
        logAndForwardModel(value)
    }

    suspend fun logAndForwardModel(image: ProducerImage) {
        // An empty items list logs a null first-node size instead of throwing.
        BLog.info(delegate.getLogTag(), "collect producerImageModelFlow size => ${image.items.size}, first node size => ${image.items.firstOrNull()?.images?.size}")
        delegate.setImage(image)
    }
}
