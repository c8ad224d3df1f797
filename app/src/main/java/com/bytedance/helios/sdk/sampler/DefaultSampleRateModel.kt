/*
 * Immutable record of four monitoring and intercept switches plus a local sample rate.
 */
package com.bytedance.helios.sdk.sampler

data class DefaultSampleRateModel(
    val monitorNormal: Boolean,
    val monitorError: Boolean,
    val interceptError: Boolean,
    val normalEnable: Boolean,
    val localSampleRate: Double,
)
