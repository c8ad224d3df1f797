package com.bytedance.pippit.recorder.api

data class DigitalHumanAudioInfo(
    private val inoutSnrLeft: Double = 0.0,
    private val inoutSnrRight: Double = 0.0
) {

    /**
     * Both channels must reach the threshold inclusively; defaults of 0.0 pass only thresholds at
     * or below zero.
     */
    fun meetsThreshold(threshold: Double): Boolean =
        inoutSnrLeft >= threshold && inoutSnrRight >= threshold

    /** [meetsThreshold] under the name the story recorder uses. */
    fun isQuiet(threshold: Double): Boolean = meetsThreshold(threshold)
}
