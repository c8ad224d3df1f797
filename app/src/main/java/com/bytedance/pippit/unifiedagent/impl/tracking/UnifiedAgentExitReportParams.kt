/*
 * Holds the values for one exit tracking event and flattens them into a map keyed by snake_case
 * report names, with both durations kept as Long milliseconds.
 */
package com.bytedance.pippit.unifiedagent.impl.tracking

data class UnifiedAgentExitReportParams(
    private val exitStage: String,
    private val artifactState: String,
    private val artifactEngagementLevel: String,
    private val stayDurationMs: Long,
    private val lastAction: String,
    private val lastActionToExitMs: Long,
    private val artifactType: String,
) {

    /**
     * These keys match ExitReportKeys in UnifiedAgentExitTrackingContract, so renaming one here
     * without changing the other puts the two out of step.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "exit_stage" to exitStage,
        "artifact_state" to artifactState,
        "artifact_engagement_level" to artifactEngagementLevel,
        "stay_duration_ms" to stayDurationMs,
        "last_action" to lastAction,
        "last_action_to_exit_ms" to lastActionToExitMs,
        "artifact_type" to artifactType,
    )
}
