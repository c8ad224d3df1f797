/*
 * Collects imageModel's producer-image model flow, handing each value to
 * ProducerImageModelCollector.
 */
package com.bytedance.ralmedor.delegate

class ProducerImageModelCollection(private val delegate: BaseImageDelegate) {
    suspend fun collectProducerImageModel() {
        delegate.imageModel.getProducerImageModelFlow().collect(ProducerImageModelCollector(delegate))
    }
}
