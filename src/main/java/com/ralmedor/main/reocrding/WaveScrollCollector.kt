package com.ralmedor.main.reocrding

import android.widget.HorizontalScrollView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wave scroll collector
 * 
 * Handles scrolling the waveform view based on progress
 */
class WaveScrollCollector(
    private val waveView: CustomAudioWaveView,
    private val scrollView: HorizontalScrollView
) : FlowCollector<Float> {
    
    override suspend fun emit(value: Float) {
        scrollToProgress(value)
    }
    
    /**
     * Scroll to specific progress position
     */
    private fun scrollToProgress(progress: Float) {
        // Progress is a fraction of the scrollable width. For example, wave 3000, scroll view 1000
        // and progress 0.5 give x = 1000.
        val x = ((waveView.width - scrollView.width) * progress)
        scrollView.scrollTo(x.toInt(), 0)
        waveView.setProgress(progress)
    }
}
