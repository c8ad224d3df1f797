/*
 * Maps numeric run statuses to localized labels. It also sorts them into pending (1–2) and
 * in-progress (3–6) groups for the cancel UI.
 */
package com.bytedance.pippit.unifiedagent.api

import com.mimenix.core.utils.getString

object UnifiedAgentCancelPresentation {
    fun isPendingStatus(status: Int?): Boolean {
        return status == 1 || status == 2
    }

    fun isInProgressStatus(status: Int?): Boolean {
        // Status 6 is in progress here, yet shouldCancel also permits cancelling it.
        return status != null && status in 3..6
    }

    /**
     * Null and any status outside 1–6, such as 7 or 8, show the done label.
     */
    fun getStatusText(status: Int?): String = getString(
        when (status) {
            1 -> R.string.unified_agent_run_status_queued
            2 -> R.string.unified_agent_run_status_created
            3 -> R.string.unified_agent_run_status_running
            4 -> R.string.unified_agent_run_status_waiting_confirm
            5 -> R.string.unified_agent_run_status_waiting_action
            6 -> R.string.unified_agent_run_status_interrupted
            else -> R.string.unified_agent_run_status_done
        }
    )

    fun getCancelText(): String = getString(R.string.unified_agent_run_cancel)

    /** Body of the dialog that asks before the active run is cancelled. */
    fun confirmMessage(): String = "取消后，当前正在生成的作品将停止生成"
}
