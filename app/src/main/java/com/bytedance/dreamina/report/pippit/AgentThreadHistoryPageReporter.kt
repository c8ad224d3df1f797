/*
 * Carries the agent_thread_history_page event's fields for Gson serialization and adds no
 * verifiers or JSON pruning of its own. Under default Gson settings, the nullable run, item and
 * rank fields are left out when null. Empty-string defaults are still sent.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class AgentThreadHistoryPageReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("edit_type")
    private val editType: String = "integrated_agent",
    @SerializedName("thread_id")
    private val threadId: String = "",
    @SerializedName("generate_id")
    private val generateId: String = "",
    @SerializedName("run_id")
    private val runId: String? = null,
    @SerializedName("run_number")
    private val runNumber: String? = null,
    @SerializedName("generate_item_id")
    private val generateItemId: String? = null,
    @SerializedName("rank")
    private val rank: Int? = null
) : Reportable(event = "agent_thread_history_page") {
    companion object
}
