package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactActionService.ActionResult
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitResult
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one video regeneration per thread and reference at a time. A repeated request while the
 * earlier run is still active is refused; when the earlier run's state can't be told, the same
 * run and request ids are sent again so the backend sees one submission; once the earlier run has
 * ended or was never created, a new attempt starts.
 */
object VideoRegenerationSubmission {

    enum class Outcome { ACTIVE, TERMINAL, NOT_FOUND, UNAVAILABLE }

    class Attempt internal constructor(
        val runId: String,
        val requestId: String,
        private val key: String
    ) {
        /** Only the current attempt of its key may send, and only under its own run id. */
        fun canSubmit(runId: String): Boolean {
            return runId == this.runId && pending[key] === this
        }

        /** A submit that did not succeed frees the key for the next attempt. */
        fun report(result: UnifiedAgentSubmitResult) {
            if (result !is UnifiedAgentSubmitResult.Success) {
                pending.remove(key, this)
            }
        }
    }

    private val pending = ConcurrentHashMap<String, Attempt>()

    suspend fun submit(
        config: UnifiedAgentPageConfig,
        referenceDisplayContent: String,
        send: suspend (Attempt) -> ActionResult
    ): ActionResult {
        val key = "${config.threadId.orEmpty()}\n$referenceDisplayContent"
        val previous = pending[key]
        val outcome = if (previous != null) queryRunOutcome(config, previous.runId) else null
        if (outcome == Outcome.ACTIVE) {
            return ActionResult(success = false, message = "")
        }
        val attempt = if (previous != null && outcome == Outcome.UNAVAILABLE) {
            previous
        } else {
            Attempt(UUID.randomUUID().toString(), UUID.randomUUID().toString(), key)
        }
        pending[key] = attempt
        return send(attempt)
    }
}
