/*
 * Suspends while passing each wave-data emission from the view model to the wave view.
 */
package com.ralmedor.main.reocrding

suspend fun collectWaveData(activity: RecordingActivity, waveView: CustomAudioWaveView){
    activity.viewModel.waveFlow().collect(WaveDataCollector(waveView))
}
