/*
 * Submits a structured artifact tool command as a native run action and reports the outcome as a
 * Result. The command is turned into a native request, and its run_extra payload is rewritten to
 * carry a skill id resolved from the source artifact. The request then goes to a new run action
 * service that shares the injected session store and skill tracker. A one-off owner key scopes the
 * thread session and is always released afterwards.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeRunActionService
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentThreadSkillTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object UnifiedAgentStructuredToolSubmitter : KoinComponent {
    private val sessionStore: AgentThreadSessionStore by inject()
    private val skillTracker: UnifiedAgentThreadSkillTracker by inject()

    suspend fun submit(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        command: UnifiedAgentBasicArtifactToolCommandBuilder.ToolCommand,
    ): Result<Unit> {
        // An invalid command fails here, before the skill tracker or session store is touched.
        val request = UnifiedAgentBasicArtifactToolCommandBuilder.buildNativeRequest(command, config)
            ?: return Result.failure(IllegalArgumentException("structured tool request is invalid"))
        // A null threadId becomes an empty string, and that same value is used for skill lookup
        // and for the final release.
        val threadId = config.threadId.orEmpty()
        val skillId = skillTracker.resolveSkillIdFromArtifacts(
            threadId = threadId,
            artifacts = listOf(command.sourceArtifact),
        )
        // This replaces the existing run_extra entry with a version that carries the resolved
        // skill id.
        request.payload.put(
            "run_extra",
            skillTracker.injectSkillIntoRunExtra(
                rawRunExtra = request.payload.getString("run_extra"),
                skillId = skillId,
            ),
        )

        // A fresh object identity gives this submission its own ownership claim, separate from
        // other callers on the same thread.
        val ownerKey = Any()
        return try {
            when (
                val result = UnifiedAgentNativeRunActionService(
                    sessionStore = sessionStore,
                    sessionOwner = ownerKey,
                    threadSkillTracker = skillTracker,
                ).submit(activity, config, request)
            ) {
                UnifiedAgentNativeRunActionService.NativeRunActionResult.Success -> Result.success(Unit)
                is UnifiedAgentNativeRunActionService.NativeRunActionResult.Failed ->
                    Result.failure(IllegalStateException(result.message))
            }
        } finally {
            // This runs on success, failure or exception, so the owner claim never outlives the
            // call.
            sessionStore.releaseOwnerForThread(ownerKey, threadId)
        }
    }
}
