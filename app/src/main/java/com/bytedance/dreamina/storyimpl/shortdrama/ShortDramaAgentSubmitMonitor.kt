/*
 * Immutable record of one agent submission's ids, report context and input sizes; numeric fields
 * start at -1, so unset differs from zero.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

data class ShortDramaAgentSubmitMonitor(
    val attempt: ShortDramaSubmitAttempt? = null,
    val submitId: String = "",
    val threadId: String = "",
    val runId: String = "",
    val reportContext: ShortDramaSubmitReportContext = ShortDramaSubmitReportContext(),
    val promptLength: Int = -1,
    val attachmentCount: Int = -1,
    val partCount: Int = -1,
    val submitStartTimeMs: Long = -1L,
)
