package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * Registers a thread with the page once a run has been submitted on it: the page is told its thread
 * list changed, with the reason and the thread's title, and the progress project is opened.
 */
internal class UnifiedAgentNativeRegisterService {

    /**
     * What to register, fixed before the submit: the agent and thread, what the run was started
     * with, whether the thread takes a new title, and how reason and title are read from the result.
     */
    data class PendingCanvasRegistration(
        val agentName: String,
        val threadId: String,
        val message: JSONObject? = null,
        val prompt: String? = null,
        val params: JSONObject? = null,
        val changeTitle: Boolean = true,
        val reasonProvider: (JSONObject) -> String? = { null },
        val titleProvider: (JSONObject) -> String? = { null },
        val threadListRefreshReason: String,
    )

    /**
     * The result's own reason wins over the pending one. A thread that takes a new title gets the
     * result's title, or else its prompt; one that keeps its title sends the result's title only.
     */
    suspend fun handleCanvasRegistration(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        context: JSONObject,
        resultPayload: JSONObject,
        pending: PendingCanvasRegistration,
        openProgressProjectId: suspend () -> Unit,
    ) {
        val reason = pending.reasonProvider(resultPayload) ?: pending.threadListRefreshReason
        val title = pending.titleProvider(resultPayload)
            ?: pending.prompt?.takeIf { pending.changeTitle }
        BLog.i(
            "UnifiedAgentNativeRegister",
            "register thread=${pending.threadId} agent=${pending.agentName} reason=$reason " +
                "context=${context.length()}",
        )
        UnifiedAgentBridgeEvents.sendThreadListChanged(
            activity = activity,
            config = config,
            threadId = pending.threadId,
            agentName = pending.agentName,
            reason = reason,
            title = title,
        )
        openProgressProjectId()
    }
}
