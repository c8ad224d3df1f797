/*
 * Lists the seven key names an exit report carries, which are the same keys
 * UnifiedAgentExitReportParams.toMap produces.
 */
package com.bytedance.pippit.unifiedagent.impl.tracking

object UnifiedAgentExitTrackingContract {

    val ExitReportKeys: Set<String> = setOf(
        "exit_stage",
        "artifact_state",
        "artifact_engagement_level",
        "stay_duration_ms",
        "last_action",
        "last_action_to_exit_ms",
        "artifact_type",
    )
}
