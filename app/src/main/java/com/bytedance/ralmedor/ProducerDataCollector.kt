package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted item to the view model, in emission order.
 */
class ProducerDataCollector(private val activity: ProducerActivity) : FlowCollector<ProducerData> {
    override suspend fun emit(data: ProducerData) {
        activity.viewModel.submitProducerData(data)
    }
}
