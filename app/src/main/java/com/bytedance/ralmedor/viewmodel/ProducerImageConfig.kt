package com.bytedance.ralmedor.viewmodel

/**
 * By default single generation is off and maxConcurrency is 4.
 */
data class ProducerImageConfig(
    val enableGenerateSingle: Boolean = false,
    val maxConcurrency: Int = 4,
)
