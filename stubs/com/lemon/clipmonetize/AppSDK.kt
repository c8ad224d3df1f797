// Stand-in for the agent SDK's AppSDK (com.lemon.clipmonetize), which no registry serves: the entry
// that submits and cancels agent runs on the agent server. No agent server is rebuilt here: every
// submit and cancel is answered as unavailable, so callers take their failure path.
package com.lemon.clipmonetize

import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

object AppSDK {
    /** Key of the skill id list in a run's params. */
    const val KEY_SKILL = "skill_ids"

    /** Who started an action: the user by hand, or the agent on its own. */
    enum class ActorRole { Manual, Auto }

    /** Submits and cancels runs of the unified agent. */
    class UnifiedAgentHandleAction internal constructor() {
        suspend fun submit(
            activity: FragmentActivity,
            role: ActorRole,
            owner: Any,
            method: String,
            threadId: String,
            payload: JSONObject,
            onResult: suspend (JSONObject) -> Unit,
        ): JSONObject = throw IllegalStateException("agent service is not available")

        suspend fun cancel(
            activity: FragmentActivity,
            role: ActorRole,
            owner: Any,
            method: String,
            threadId: String,
            runId: String?,
            payload: JSONObject,
            extra: JSONObject?,
        ): JSONObject = throw IllegalStateException("agent service is not available")

        /** Whether the server refused a stop because the run had already ended; never here. */
        fun isStopConflictError(error: Throwable): Boolean = false
    }

    private val handleAction = UnifiedAgentHandleAction()

    fun getUnifiedAgentHandleAction(): UnifiedAgentHandleAction = handleAction
}
