package com.bytedance.ralmedor.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test

class ProducerViewModelTest {

    @Test
    fun firstDataTakesTheRenderTaskIdFromVideoExtra() {
        val model = ProducerViewModel()
        val producer = Producer(state = ProducerState.Success, downloadUrl = "u", videoExtra = """{"renderTaskId":"r1"}""")

        model.updateProducerData(ProducerData(listOf(producer)))

        assertEquals("r1", model.producerData.value?.videoList?.single()?.renderTaskId)
    }
}
