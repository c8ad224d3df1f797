package com.bytedance.ralmedor.viewmodel

/**
 * By default single generation is off, maxConcurrency is 4 and images are picked one at a time.
 */
data class ProducerImageConfig(
    val enableGenerateSingle: Boolean = false,
    val maxConcurrency: Int = 4,
    val multiSelect: Boolean = false,
)
