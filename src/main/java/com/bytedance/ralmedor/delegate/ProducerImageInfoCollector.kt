/*
 * Logs each ProducerImage from the data source's image-info flow and stores it in the delegate's
 * imageModel through updateImage, not through setImage.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.FlowCollector

class ProducerImageInfoCollector(private val delegate: BaseImageDelegate) : FlowCollector<ProducerImage> {
    override suspend fun emit(value: ProducerImage) {
        logAndForward(value)
    }

    suspend fun logAndForward(image: ProducerImage) {
        // An empty items list logs a null first-node size.
        BLog.info(delegate.getLogTag(), "collect producerImageInfoFlow size => ${image.items.size}, first node size => ${image.items.firstOrNull()?.images?.size}")
        delegate.imageModel.updateImage(image)
    }
}
