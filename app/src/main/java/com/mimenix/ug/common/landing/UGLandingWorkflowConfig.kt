/*
 * Holds a round's ordered stages and the per-stage fallback delay, 10,000 ms by default.
 */
package com.mimenix.ug.common.landing

data class UGLandingWorkflowConfig(
    val stages: List<UGLandingWorkflowStage> = emptyList(),
    val stageFallbackDelayMs: Long = 10_000L
)
