package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the producer list for ProducerFragment: each new list refreshes the bottom bar and the
 * action options of the fragment's own producer.
 */
internal class ProducerInfoCollector(private val fragment: ProducerFragment) : FlowCollector<ProducerData?> {

    override suspend fun emit(value: ProducerData?) {
        // A list without the fragment's position leaves the screen as it is.
        val producer = value?.producers?.getOrNull(fragment.producerPosition) ?: return
        fragment.updateBottomBar(producer)
        fragment.showActionsIfNeed(producer)
    }
}
