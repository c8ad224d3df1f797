/*
 * Converts the SDK's agent thread model, with its run states and per-run messages, into the
 * thread/fetch result. mapThread passes every run sorted by creation time, while mapRunThread
 * passes one run with a supplied message list. Both go through buildFetchResult, which builds run
 * infos (queue and cancel hints come from the model's single run snapshot), then user messages,
 * then artifacts extracted by the parser. Each message part is rebuilt as a JSONObject that is
 * kept as rawPart and also nested into the message's rawMessage. Every timestamp written is passed
 * through normalizeTimestamp.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMessagePart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentUserMessage
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.IAgentThreadModel
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.LiteArtifact
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartExtra
import com.lemon.clipmonetize.biz.agent_ui_core.model.ToolCall
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTerminalState
import org.json.JSONArray
import org.json.JSONObject

/**
 * 把 SDK 的 IAgentThreadModel + List<PPMessage> 转成 thread/fetch 返回形状。
 */
class UnifiedAgentThreadSdkMapper(
    private val parser: UnifiedAgentThreadParser,
) {
    fun mapThread(
        threadId: String,
        model: IAgentThreadModel,
    ): UnifiedAgentThreadFetchResult {
        // Sorting by createdAt fixes run order, and mapUserMessages follows that order, so
        // messages come out grouped by run in chronological run order.
        val runStates = model.runStates.sortedBy { it.createdAt }
        val byRunId = model.messagesByRunId
        return buildFetchResult(
            threadId = threadId,
            model = model,
            runStates = runStates,
            messagesByRunId = byRunId,
        )
    }

    fun mapRunThread(
        threadId: String,
        model: IAgentThreadModel,
        run: BriefRunState,
        messages: List<PPMessage>,
    ): UnifiedAgentThreadFetchResult {
        // Only messages stored under run.runId are read later, so this map limits the result to
        // the given run's messages.
        val messagesByRunId = mapOf(
            run.runId to messages,
        )
        return buildFetchResult(
            threadId = threadId,
            model = model,
            runStates = listOf(run),
            messagesByRunId = messagesByRunId,
        )
    }

    private fun buildFetchResult(
        threadId: String,
        model: IAgentThreadModel,
        runStates: List<BriefRunState>,
        messagesByRunId: Map<String, List<PPMessage>>,
    ): UnifiedAgentThreadFetchResult {
        // Every run is checked against the same snapshot; buildQueueInfo gives null for runs other
        // than the snapshot's run when the snapshot names one.
        val runs = runStates.map { state ->
            val sdkQueue = model.runSnapshot?.let { snap ->
                buildQueueInfo(snap, state.runId)
            }
            // A missing runNumber becomes 0. cancelUiHint is set only when the snapshot's runId
            // equals this run's id and its threadId is null or equals threadId; the snapshot's own
            // stage flag wins over the one under runQueueInfo.
            UnifiedAgentRunInfo(
                runId = state.runId,
                runNumber = state.runNumber ?: 0,
                status = state.state.toString(),
                extra = state.extra,
                queueInfo = sdkQueue,
                isTerminalState = isTerminalState(state.state),
                commerceReturnStatus = state.commerceReturnStatus,
                cancelUiHint = model.runSnapshot
                    ?.takeIf { it.runId == state.runId && (it.threadId == null || it.threadId == threadId) }
                    ?.let { it.runStateForGenerationStage?.isShowCancelUi
                        ?: it.runQueueInfo?.runStateForGenerationStage?.isShowCancelUi },
            )
        }
        val userMessages = mapUserMessages(
            threadId = threadId,
            runStates = runStates,
            messagesByRunId = messagesByRunId,
        )
        // The SDK model carries no title; artifacts come from the messages, numbered by their run.
        val runNumbers = runs.associate { it.runId to it.runNumber }
        // Artifacts are looked up by the message's runId, which may be the PPMessage's own run id
        // rather than the run state's; an id not among the runs gives run number 0.
        return UnifiedAgentThreadFetchResult(
            title = null,
            runs = runs,
            messages = userMessages,
            artifacts = userMessages.flatMap { message -> parser.artifactsOf(message, runNumbers[message.runId] ?: 0) },
        )
    }

    private fun mapUserMessages(
        threadId: String,
        runStates: List<BriefRunState>,
        messagesByRunId: Map<String, List<PPMessage>>,
    ): List<UnifiedAgentUserMessage> = buildList {
        // Messages stored under run ids absent from runStates are never emitted; within a run,
        // list order is kept.
        runStates.forEach { runState ->
            messagesByRunId[runState.runId].orEmpty().forEach { ppMessage ->
                toUserMessage(
                    threadId = threadId,
                    runId = runState.runId,
                    pp = ppMessage,
                )?.let(::add)
            }
        }
    }

    private fun toUserMessage(
        threadId: String,
        runId: String,
        pp: PPMessage,
    ): UnifiedAgentUserMessage? {
        // Messages with a blank id are dropped, so they get no user message and contribute no
        // artifacts.
        if (pp.messageId.isBlank()) return null
        val parts = pp.content.map { it.toUnifiedPart() }
        val createdAt = pp.createdAt.normalizeTimestamp()
        // The raw JSON mirrors the mapped fields, including the same blank-id fallbacks to the
        // caller's thread and run ids.
        val rawMessage = JSONObject().apply {
            put("message_id", pp.messageId)
            put("role", pp.role)
            put("thread_id", pp.threadId.ifBlank { threadId })
            put("run_id", pp.runId.ifBlank { runId })
            put("created_at", createdAt)
            put("content", JSONArray().apply {
                parts.forEach { part -> put(part.rawPart) }
            })
        }
        return UnifiedAgentUserMessage(
            threadId = pp.threadId.ifBlank { threadId },
            runId = pp.runId.ifBlank { runId },
            messageId = pp.messageId,
            role = pp.role,
            content = parts,
            createdAt = createdAt,
            rawMessage = rawMessage,
        )
    }

    /**
     * A null or blank type becomes "data". The data field is the object stored under "data", or a
     * string there that parses as an object; an array or non-JSON string yields null.
     */
    private fun MessagePart.toUnifiedPart(): UnifiedAgentMessagePart {
        val raw = partToJson()
        return UnifiedAgentMessagePart(
            type = type?.takeIf { it.isNotBlank() } ?: "data",
            subType = subType.orEmpty(),
            data = raw.optJSONObject("data") ?: raw.optString("data").takeIf { it.isNotBlank() }?.let { runCatching { JSONObject(it) }.getOrNull() },
            rawPart = raw,
        )
    }

    /**
     * Null fields are left out entirely instead of being written as JSON null.
     */
    private fun MessagePart.partToJson(): JSONObject = JSONObject().apply {
        type?.let { put("type", it) }
        subType?.let { put("sub_type", it) }
        sequence?.let { put("sequence", it) }
        hidden?.let { put("hidden", it) }
        isThought?.let { put("is_thought", it) }
        isMention?.let { put("is_mention", it) }
        extra?.let { put("extra", it.extraToJson()) }
        pippitAssetId?.let { put("pippit_asset_id", it) }
        data?.let { put("data", it.parseJsonValue()) }
        artifact?.let { put("artifact", it.artifactToJson()) }
        createdAt?.let { put("created_at", it.normalizeTimestamp()) }
    }

    private fun PartExtra.extraToJson(): JSONObject = JSONObject().apply {
        securityCheckScene?.let { put("security_check_scene", JSONArray(it)) }
    }

    private fun LiteArtifact.artifactToJson(): JSONObject = JSONObject().apply {
        put("artifact_id", artifactId)
        name?.let { put("name", it) }
        createdAt?.let { put("created_at", it.normalizeTimestamp()) }
        updatedAt?.let { put("updated_at", it.normalizeTimestamp()) }
        description?.let { put("description", it) }
        toolInfoList?.let { list ->
            put("tool_info_list", JSONArray().apply {
                list.forEach { tool -> put(tool.toolCallToJson()) }
            })
        }
    }

    private fun ToolCall.toolCallToJson(): JSONObject = JSONObject().apply {
        put("tool_name", toolName)
        put("tool_id", toolId)
        toolDetail?.generationModel?.let { put("generation_model", it) }
    }

    /**
     * Tries an object first, then an array, else keeps the text; for example "[1,2]" becomes a
     * JSONArray and "abc" stays a string.
     */
    private fun String.parseJsonValue(): Any =
        runCatching { JSONObject(this) }.getOrNull()
            ?: runCatching { JSONArray(this) }.getOrNull()
            ?: this

    private fun buildQueueInfo(
        snapshot: com.lemon.clipmonetize.biz.agent_ui_core.defaults.RunSnapshot,
        runId: String,
    ): UnifiedAgentQueueInfo? {
        // The queue entry's run id takes precedence over the snapshot's top-level one.
        val snapshotRunId = snapshot.runQueueInfo?.runId ?: snapshot.runId
        // A null or blank snapshot run id matches any run, so in that case every run receives the
        // same queue info.
        if (snapshotRunId?.isNotBlank() == true && snapshotRunId != runId) {
            return null
        }
        // Stage data under runQueueInfo is preferred over the top-level stage.
        val stage = snapshot.runQueueInfo?.runStateForGenerationStage
            ?: snapshot.runStateForGenerationStage
        // Each value falls back from stage to runQueueInfo to the top-level string field; a
        // top-level string that does not parse gives null.
        val status = stage?.taskStatus
            ?: snapshot.runQueueInfo?.taskStatus
            ?: snapshot.taskStatus?.toIntOrNull()
        val rank = stage?.taskRank?.toLong()
            ?: snapshot.runQueueInfo?.taskRank?.toLong()
            ?: snapshot.taskRank?.toLongOrNull()
        // The total comes from the stage's queue length when present, otherwise from the total
        // rank fields.
        val total = stage?.taskQueueLength?.toLong()
            ?: snapshot.runQueueInfo?.taskTotalRank?.toLong()
            ?: snapshot.taskTotalRank?.toLongOrNull()
        val waitTime = stage?.expectedWaitTimeSeconds?.toLong()
            ?: snapshot.runQueueInfo?.expectedWaitTimeSeconds?.toLong()
            ?: snapshot.expectedWaitTimeSeconds?.toLongOrNull()
        // The estimated time has no fallback and is null without a stage.
        val estimated = stage?.estimatedTimeSeconds?.toLong()
        return UnifiedAgentQueueInfo(
            taskStatus = status,
            taskRank = rank,
            taskTotalRank = total,
            expectedWaitTimeSeconds = waitTime,
            estimatedTimeSeconds = estimated,
            isHideRank = stage?.isHideRank == true
                || snapshot.runQueueInfo?.isRankOutOfRange == true
                || snapshot.isRankOutOfRange == true,
            isShowCancelUi = stage?.isShowCancelUi == true,
            speedUpRunStatus = snapshot.runQueueInfo?.speedUpRunStatus
                ?: snapshot.speedUpRunStatus,
            scheduleQueueType = snapshot.runQueueInfo?.scheduleQueueType
                ?: snapshot.scheduleQueueType,
        )
    }

    // Values below 10^10 are taken as seconds and converted to milliseconds.
    private fun Long.normalizeTimestamp(): Long = if (this in 1..9_999_999_999) {
        // For example, 1_700_000_000 becomes 1_700_000_000_000; zero, negative values and values
        // of 10^10 or more are returned unchanged.
        this * 1000
    } else {
        this
    }
}
