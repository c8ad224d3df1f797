/*
 * Immutable record of per-feature switches and a nested default low-priority model;
 * strictModeConfig cannot be read from outside the class.
 */
package com.bytedance.helios.sdk.sampler

data class SampleRateModel(
    val appOpsConfig: Boolean,
    val autoStartConfig: Boolean,
    val exceptionConfig: Boolean,
    val exceptionAlogConfig: Boolean,
    val appExitConfig: Boolean,
    private val strictModeConfig: Boolean,
    val defaultLowPriorityConfig: DefaultSampleRateModel
)
