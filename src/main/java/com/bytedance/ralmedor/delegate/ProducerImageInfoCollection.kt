/*
 * Collects the data source's image-info flow until it ends, routing each value through
 * ProducerImageInfoCollector.
 */
package com.bytedance.ralmedor.delegate

class ProducerImageInfoCollection(private val delegate: BaseImageDelegate) {
    suspend fun collectProducerImageInfo() {
        delegate.dataSource.getProducerImageInfoFlow().collect(ProducerImageInfoCollector(delegate))
    }
}
