/*
 * Collects the view model's producer state into the activity's adapter, suspending while
 * collection runs.
 */
package com.bytedance.ralmedor

class ProducerAdapterObserver(private val activity: ProducerActivity) {
    suspend fun observe() {
        val producerState = activity.viewModel.getProducerState()
        producerState.collect(ProducerAdapterCollector(activity))
    }
}
