/*
 * Feeds each item of the data source's producer flow into the activity's view model.
 */
package com.bytedance.ralmedor

class ProducerDataObserver(private val activity: ProducerActivity) {
    suspend fun observe() {
        val producerFlow = activity.dataSource.getProducerFlow()
        producerFlow.collect(ProducerDataCollector(activity))
    }
}
