/*
 * Groups the data tracked for one canvas project submit: a mutable params map, thread, run and
 * request ids, start time, and defaulted descriptive fields.
 */
package com.bytedance.pippit.unifiedagent.impl.project

data class CanvasProjectSubmitTrackingSnapshot(
    val params: MutableMap<String, String>,
    val threadId: String,
    val runId: String,
    val requestId: String,
    val startedAtMs: Long,
    val currentPage: String = "creation",
    val materialCount: Int = -1,
    val hasPrompt: Boolean? = null,
    val modelType: String = "",
    val agentMode: String = "",
    val agentModeExpGroup: String = "",
    val successReported: Boolean = false,
)
