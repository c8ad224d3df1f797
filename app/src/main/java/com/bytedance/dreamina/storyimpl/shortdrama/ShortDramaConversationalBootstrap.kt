/*
 * Submits a short-drama brainstorm by opening a new agent thread and sending the user's parts as a
 * prepended assistant message instead of a main message. The steps run in order: workspace lookup,
 * client-generated thread and run ids, report and monitor setup, thread creation, the send, and
 * then mapping the result to Success or Failed. Cancellation is rethrown at each stage. Once the
 * thread exists, it is closed on every exit path.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.os.SystemClock
import com.bytedance.dreamina.storyimpl.util.SubmitRunBabiParamBuilder
import com.bytedance.pippit.inputbox.commerce.createAgentThread
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Wraps the parts in one assistant-role PPMessage stamped with wall-clock time; message stays
 * null, so the content reaches sendMessage only through artifactList.
 */
fun createBootstrapEnvelope(
    preMessageParts: List<MessagePart>,
    threadId: String,
    runId: String,
): ShortDramaConversationalBootstrapEnvelope {
    // Empty input throws IllegalArgumentException; submitConversationalBrainstorm rejects empty
    // parts earlier, so this check is not reached from there.
    require(preMessageParts.isNotEmpty()) { "preMessageParts 不能为空" }
    return ShortDramaConversationalBootstrapEnvelope(
        message = null,
        prependMessages = listOf(
            PPMessage(
                role = AgentRole.ASSISTANT.value,
                threadId = threadId,
                runId = runId,
                content = preMessageParts,
                createdAt = System.currentTimeMillis(),
            )
        ),
    )
}

suspend fun ShortDramaInputSubmitCoordinator.submitConversationalBrainstorm(
    messageParts: List<MessagePart>,
    sourceThreadId: String?,
    context: ShortDramaSubmitReportContext,
): ShortDramaSubmitResult {
    if (messageParts.isEmpty()) {
        return ShortDramaSubmitResult.Failed("消息发送失败，请稍后重试")
    }

    // A missing data object or workspaceId becomes an empty id, which the blank check below
    // rejects.
    val workspaceId = runCatching {
        Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
    }.getOrElse { t ->
        if (t is CancellationException) throw t
        // CancellationException is rethrown first so runCatching does not swallow coroutine
        // cancellation; any other failure becomes Failed.
        return ShortDramaSubmitResult.Failed("获取工作空间失败，请稍后重试")
    }
    if (workspaceId.isBlank()) {
        return ShortDramaSubmitResult.Failed("获取工作空间失败，请稍后重试")
    }

    // Both ids are generated on the client; the thread id stays fixed, while the run id may later
    // be replaced by the server's.
    val localThreadId = UUID.randomUUID().toString()
    val localRunId = UUID.randomUUID().toString()
    val reportParams = buildReportParams(
        sourceThreadId = sourceThreadId,
        context = context,
    )
    val attribution = buildAiGeneratedAttribution()
    val reportBabiParams = SubmitRunBabiParamBuilder.build(
        reportParams = reportParams,
        generateId = localRunId,
        toolId = "novel_video",
        sceneLv2 = "coversation",
    )
    // attachmentCount is fixed at 0, and the start time uses the monotonic elapsedRealtime clock
    // rather than wall-clock time.
    val agentSubmitMonitor = ShortDramaAgentSubmitMonitor(
        threadId = localThreadId,
        runId = localRunId,
        reportContext = context,
        attachmentCount = 0,
        partCount = messageParts.size,
        submitStartTimeMs = SystemClock.elapsedRealtime(),
    )
    // A creation failure returns before the try block, so close is never called on a thread that
    // was never created.
    val agentThread = runCatching {
        createAgentThread(
            agentName = "pippit_nest_agent_drama",
            threadId = localThreadId,
            userInfo = PippitUserInfo(workspaceId = workspaceId),
            isNewThread = true,
            entranceFrom = context.entranceFrom,
            agentDetailRequestCategory = null,
            listener = ConversationalNoOpAgentThreadListener,
        )
    }.getOrElse { t ->
        if (t is CancellationException) throw t
        return ShortDramaSubmitResult.Failed("消息发送失败，请稍后重试")
    }

    val bootstrapEnvelope = createBootstrapEnvelope(
        preMessageParts = messageParts,
        threadId = localThreadId,
        runId = localRunId,
    )

    return try {
        val sendResult = agentThread.sendMessage(
            message = bootstrapEnvelope.message,
            extra = buildClientExtraJson(
                promptText = "",
                reportParams = reportParams,
                context = context,
                pendingDecision = null,
                babiParams = reportBabiParams,
                attribution = attribution,
            ),
            artifactList = bootstrapEnvelope.prependMessages,
        )
        // A nonzero errorCode or a missing submitRunResult counts as failure; the server errorMsg
        // is used only if it is non-blank, and the finally block still runs after this return.
        if (sendResult.errorCode != 0 || sendResult.submitRunResult == null) {
            return ShortDramaSubmitResult.Failed(
                sendResult.errorMsg?.takeIf { it.isNotBlank() } ?: "消息发送失败，请稍后重试"
            )
        }

        // Prefer the server-assigned run id, falling back to the locally generated one.
        val actualRunId = sendResult.submitRunResult
            ?.run
            ?.runId
            ?.takeIf { it.isNotBlank() }
            ?: localRunId

        // actualRunId feeds the schema, the preload skill and the monitor copy, so all three refer
        // to the same run.
        ShortDramaSubmitResult.Success(
            schema = buildSchema(
                localThreadId = localThreadId,
                localRunId = actualRunId,
                reportParams = reportParams,
                isConversationalAgent = true,
                pendingPreloadSkill = DramaConversationPendingPreloadSkill(
                    skillName = "short-drama-script-talk-create",
                    runId = actualRunId,
                ),
            ),
            monitor = agentSubmitMonitor.copy(
                runId = actualRunId,
            ),
        )
    } catch (e: CancellationException) {
        // Cancellation propagates instead of being reported as a failed send.
        throw e
    } catch (e: Exception) {
        // Any other exception becomes Failed, using its message when that message is non-blank.
        ShortDramaSubmitResult.Failed(
            e.message?.takeIf { it.isNotBlank() } ?: "消息发送失败，请稍后重试"
        )
    } finally {
        // Runs after success, failure and cancellation alike, releasing the thread opened above.
        agentThread.close()
    }
}
