/*
 * Turns a submitted run into a submission outcome. It looks up the user's workspace id, fetches
 * the run through the agent API client, and checks that the reply belongs to the requested thread
 * and run. A state that UnifiedAgentRunInfo treats as terminal gives TERMINAL, and any other state
 * gives ACTIVE.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunInfo
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_client.agents.DefaultAgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.lemon.lv.clipmonetize.util.NetworkError

import java.util.concurrent.CancellationException

/**
 * Queries the state of a submitted run. A missing run maps to NOT_FOUND; any other
 * failure or mismatching run maps to UNAVAILABLE.
 */
internal suspend fun queryRunOutcome(
    config: UnifiedAgentPageConfig,
    runId: String
): VideoRegenerationSubmission.Outcome {
    // A null threadId becomes an empty string, so the match check below passes only if the server
    // also reports an empty thread id.
    val threadId = config.threadId ?: ""
    return try {
        // A missing or blank workspace id returns early, without calling the run API.
        val workspaceId = Commerce.materialUploadService()
            .platform
            .getUserWorkspaceInfo()
            .data
            ?.workspaceId
            ?.takeIf { it.isNotBlank() }
            ?: return UnavailableOutcome
        val status: PPRun = DefaultAgentApiClient(
            agentName = "pippit_nest_agent",
            userInfo = PippitUserInfo(workspaceId),
            entranceFrom = config.enterFrom,
            threadExtra = null
        ).getRun(runId = runId, threadId = threadId, scopes = null).getOrThrow()
        // A state of 0 is rejected along with id mismatches, so it never reaches the terminal
        // check.
        if (status.threadId != threadId || status.runId != runId || status.state == 0) {
            return UnavailableOutcome
        }
        // This object is built only to reuse its isTerminal rule on the state, which is passed as
        // a string.
        val info = UnifiedAgentRunInfo(
            runId,
            runNumber = 0,
            status = status.state.toString()
        )
        if (info.isTerminal) VideoRegenerationSubmission.Outcome.TERMINAL
        else VideoRegenerationSubmission.Outcome.ACTIVE
    } catch (throwable: CancellationException) {
        // The generic Exception branch below would otherwise catch cancellation and turn it into
        // UNAVAILABLE.
        throw throwable
    } catch (throwable: NetworkError) {
        // 16027: the backend does not know the run
        if (throwable.code == 16027) {
            VideoRegenerationSubmission.Outcome.NOT_FOUND
        } else {
            UnavailableOutcome
        }
    } catch (_: Exception) {
        UnavailableOutcome
    }
}

private val UnavailableOutcome = VideoRegenerationSubmission.Outcome.UNAVAILABLE
