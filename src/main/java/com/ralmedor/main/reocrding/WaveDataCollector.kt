/*
 * Forwards each emitted wave array, null included, straight to the wave view's setWaveData.
 */
package com.ralmedor.main.reocrding

import kotlinx.coroutines.flow.FlowCollector

class WaveDataCollector(private val waveView: CustomAudioWaveView) : FlowCollector<FloatArray?> {

    override suspend fun emit(data: FloatArray?) {
        waveView.setWaveData(data)
    }


}
