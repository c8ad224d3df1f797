/*
 * Continues a past agent run from history by sending a replay message that points a new run at the
 * old one. Thread, run and agent identifiers are pulled from the request's config, its raw action
 * and report parameters, and an optional latest-run JSON. continueHistory acquires the thread
 * session under a per-call owner token and refuses to go on while any run is active. It then
 * gathers the old run's artifacts, either from the mapped thread or by loading that run over the
 * thread's API client, builds both payloads and sends them. Every exit after the owner is created
 * passes through a finally block that releases the owner for that thread.
 */
package com.bytedance.pippit.unifiedagent.impl.history

import com.bytedance.pippit.unifiedagent.api.IUnifiedAgentHistoryContinueService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentHistoryContinueRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentHistoryContinueResult
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadSdkMapper
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.model.toBriefRunState
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * As a Koin component singleton, sessionStore and mapper are injected lazily on first use and then
 * shared by every call.
 */
object UnifiedAgentHistoryContinueServiceImpl : IUnifiedAgentHistoryContinueService, KoinComponent {

    // Owner token for the thread session acquired while continuing; released when done.
    private class HistoryContinueOwner

    val sessionStore: AgentThreadSessionStore by inject()
    val mapper: UnifiedAgentThreadSdkMapper by inject()

    override suspend fun continueHistory(request: UnifiedAgentHistoryContinueRequest): UnifiedAgentHistoryContinueResult {
        // The work runs on Dispatchers.Default. The early returns before the owner is created exit
        // with a failure result and never touch the session store.
        return withContext(Dispatchers.Default) {
            // The latest run is parsed once and shared by all three resolvers, so its fields
            // outrank the raw action for run id and agent name.
            val latestRun = findLatestRun(request)
            val threadId = resolveThreadId(request, latestRun)
                ?: return@withContext failureResult(
                    "PARAM_ERROR",
                    "继续任务失败，请稍后重试"
                )
            val oldRunId = resolveRunId(request, latestRun)
                ?: return@withContext failureResult(
                    "PARAM_ERROR",
                    "继续任务失败，请稍后重试"
                )
            val agentName = resolveAgentName(request, latestRun)
            // The ids are checked first, so a missing id fails without calling the workspace
            // service. A blank workspace id, including the empty string returned when the lookup
            // throws, stops here.
            val workspaceId = resolveWorkspaceId()
            if (workspaceId.isBlank()) {
                return@withContext failureResult(
                    "NATIVE_ERROR",
                    "获取工作空间失败，请稍后重试"
                )
            }
            // A new instance per call identifies this call's claim, both to acquireThread and to
            // releaseOwnerForThread in the finally block.
            val owner = HistoryContinueOwner()
            try {
                // The request config is copied with scene NEST and RESUME_THREAD page mode and
                // passed with isNewThread false and an empty thread extra.
                val thread = sessionStore.acquireThread(
                    owner = owner,
                    threadId = threadId,
                    config = request.config.copy(
                        scene = "NEST",
                        pageMode = UnifiedAgentPageMode.RESUME_THREAD
                    ),
                    workspaceId = workspaceId,
                    threadExtra = "",
                    isNewThread = false,
                    agentName = agentName
                )
                // A failed refresh is only logged, and the code goes on mapping whatever model the
                // thread already holds.
                runCatching {
                    sessionStore.refresh(thread)
                }.onFailure { error ->
                    BLog.info(
                        "UnifiedAgentHistoryContinue",
                        "refresh before history continue failed threadId=$threadId",
                        error
                    )
                }
                val canvas = mapper.mapThread(
                    threadId = threadId,
                    model = thread.model
                )
                // Any run still marked active blocks the continue. With runs [A inactive, B
                // active], B is found and the call fails before anything is sent.
                val latestSdkRun = canvas.runs.lastOrNull { it.isActive }
                if (latestSdkRun != null) {
                    BLog.d(
                        "UnifiedAgentHistoryContinue",
                        "history continue blocked by active run threadId=$threadId runId=${latestSdkRun.runId}"
                    )
                    return@withContext failureResult(
                        "NATIVE_ERROR",
                        "当前对话有任务正在生成中，请稍后重试"
                    )
                }
                // If the old run is among the mapped runs, its artifacts are filtered from the
                // canvas by run id. Otherwise the run is fetched by id and mapped on its own, and
                // that result's artifacts are used. For example, oldRunId r3 with canvas runs r1
                // and r2 takes the fetch path.
                val contextArtifacts = if (canvas.runs.any { it.runId == oldRunId }) {
                    canvas.artifacts.filter { artifact -> artifact.runId == oldRunId }
                } else {
                    BLog.debug(
                        "UnifiedAgentHistoryContinue",
                        "history continue load target threadId=$threadId runId=$oldRunId"
                    )
                    val client = thread.apiClient
                    val targetRun = client.getRun(
                        runId = oldRunId,
                        threadId = threadId
                    ).getOrElse { error ->
                        if (error is CancellationException) throw error
                        BLog.logThrowable(
                            "UnifiedAgentHistoryContinue",
                            "history continue target load failed runId=$oldRunId",
                            error
                        )
                        return@withContext failureResult(
                            "NATIVE_ERROR",
                            "继续任务失败，请稍后重试"
                        )
                    }
                    val targetState = thread.model
                    // Entries without a message are dropped, and a null entry list is treated as
                    // empty.
                    mapper.mapRunThread(
                        threadId = threadId,
                        model = targetState,
                        run = targetRun.toBriefRunState(),
                        messages = targetRun.entryList.orEmpty().mapNotNull { entry -> entry.message }
                    ).artifacts
                }
                // Fresh ids are made for the new run and its message. Both go into the replay
                // message, the run id also goes into the continue payload, and both are returned
                // on success.
                val runId = UUID.randomUUID().toString()
                val messageId = UUID.randomUUID().toString()
                val replayMessageJson = UnifiedAgentHistoryContinuePayloadBuilder.buildReplayMessage(
                    threadId = threadId,
                    targetRunId = oldRunId,
                    runId = runId,
                    messageId = messageId
                )
                val richContentJson = UnifiedAgentHistoryContinuePayloadBuilder.buildReplayContinuePayload(
                    runId = runId,
                    targetRunId = oldRunId,
                    artifacts = contextArtifacts
                )
                // A thrown send error becomes a failure carrying the exception message when there
                // is one. A send that returns normally is judged by its errorCode.
                val sendResult = kotlin.runCatching {
                    thread.sendMessage(
                        message = replayMessageJson,
                        extra = richContentJson
                    )
                }.getOrElse { error ->
                    BLog.logThrowable(
                        "UnifiedAgentHistoryContinue",
                        "history continue exception threadId=$threadId",
                        error
                    )
                    return@withContext failureResult(
                        "NATIVE_ERROR",
                        error.message ?: "继续任务失败，请稍后重试"
                    )
                }
                // Only errorCode 0 counts as success. Any other code fails with the returned
                // errorMsg, or the generic message when that is null or blank.
                if (sendResult.errorCode == 0) {
                    BLog.info(
                        "UnifiedAgentHistoryContinue",
                        "history continue success threadId=$threadId runId=$runId messageId=$messageId"
                    )
                    UnifiedAgentHistoryContinueResult.createSuccess(
                        threadId = threadId,
                        runId = runId,
                        messageId = messageId
                    )
                } else {
                    val errorMsg = sendResult.errorMsg?.takeIf { it.isNotBlank() } ?: "继续任务失败，请稍后重试"
                    BLog.e(
                        "UnifiedAgentHistoryContinue",
                        "history continue failed threadId=$threadId runId=$runId errorCode=${sendResult.errorCode} errorMsg=$errorMsg"
                    )
                    failureResult(
                        "NATIVE_ERROR",
                        errorMsg
                    )
                }
            } finally {
                // This runs on every path after the owner was created, including early returns and
                // thrown errors.
                sessionStore.releaseOwnerForThread(owner, threadId)
            }
        }
    }

    /**
     * The keys last_run and then lastRun are tried as JSON object strings. Failing both, run_list
     * or runList is read and scanned backward for the last element that is a JSON object, so [{a},
     * 5, {b}, "x"] yields {b}. The result is null when nothing parses.
     */
    fun findLatestRun(request: UnifiedAgentHistoryContinueRequest): JSONObject? {
        parseJsonObject(request.rawAction["last_run"])?.let { return it }
        parseJsonObject(request.rawAction["lastRun"])?.let { return it }
        val runList = parseJsonArray(request.rawAction["run_list"])
            ?: parseJsonArray(request.rawAction["runList"])
        return runList?.let { array ->
            (array.length() - 1 downTo 0)
                .asSequence()
                .mapNotNull { index -> array.optJSONObject(index) }
                .firstOrNull()
        }
    }

    fun resolveThreadId(
        request: UnifiedAgentHistoryContinueRequest,
        latestRun: JSONObject?
    ): String? {
        // The order is the config thread id, then the latest run, then the raw action, then the
        // report params, each checking snake_case before camelCase, and finally generateId. The
        // result is null only when every source is null or blank.
        return request.config.threadId.toNonBlankOrNull()
            ?: latestRun.readStringField("thread_id")
            ?: latestRun.readStringField("threadId")
            ?: request.rawAction["thread_id"].toNonBlankOrNull()
            ?: request.rawAction["threadId"].toNonBlankOrNull()
            ?: request.reportParams["thread_id"].toNonBlankOrNull()
            ?: request.reportParams["threadId"].toNonBlankOrNull()
            ?: request.generateId.toNonBlankOrNull()
    }

    fun resolveRunId(
        request: UnifiedAgentHistoryContinueRequest,
        latestRun: JSONObject?
    ): String? {
        // The order matches resolveThreadId without the config and generateId sources, so a
        // request carrying no run id anywhere fails with PARAM_ERROR.
        return latestRun.readStringField("run_id")
            ?: latestRun.readStringField("runId")
            ?: request.rawAction["run_id"].toNonBlankOrNull()
            ?: request.rawAction["runId"].toNonBlankOrNull()
            ?: request.reportParams["run_id"].toNonBlankOrNull()
            ?: request.reportParams["runId"].toNonBlankOrNull()
    }

    fun resolveAgentName(
        request: UnifiedAgentHistoryContinueRequest,
        latestRun: JSONObject?
    ): String {
        return latestRun.readStringField("agent_name")
            ?: latestRun.readStringField("agentName")
            ?: request.rawAction["agent_name"].toNonBlankOrNull()
            ?: request.rawAction["agentName"].toNonBlankOrNull()
            ?: when {
                request.generateType.equals("NEST_DRAMA", ignoreCase = true) -> "pippit_nest_agent_drama"
                request.generateType.equals("NEST", ignoreCase = true) -> "pippit_nest_agent"
                else -> "pippit_nest_agent"
            }
    }

    fun failureResult(code: String, message: String): UnifiedAgentHistoryContinueResult {
        return UnifiedAgentHistoryContinueResult.createFailure(
            errorCode = code,
            errorMessage = message
        )
    }

    private fun JSONObject?.readStringField(key: String): String? {
        // A missing key or JSON null gives null. Other values are stringified and trimmed, so a
        // thread_id of 42 becomes "42" and a value of spaces becomes null.
        return this?.opt(key)?.takeIf { value -> value != JSONObject.NULL }?.toString()?.trim()?.takeIf { it.isNotBlank() }
    }

    private fun String?.toNonBlankOrNull(): String? {
        // Unlike readStringField, this does not trim, so a padded id is returned with its spaces
        // kept.
        return this?.takeIf { it.isNotBlank() }
    }

    private fun parseJsonObject(raw: String?): JSONObject? {
        val value = raw?.trim()?.takeIf { it.isNotBlank() } ?: return null
        // Malformed JSON returns null instead of throwing, so the caller falls through to its next
        // key.
        return runCatching { JSONObject(value) }.getOrNull()
    }

    /**
     * This mirrors parseJsonObject for arrays, treating blank or malformed input as null.
     */
    private fun parseJsonArray(raw: String?): JSONArray? {
        val value = raw?.trim()?.takeIf { it.isNotBlank() } ?: return null
        return runCatching { JSONArray(value) }.getOrNull()
    }

    /**
     * A failure while fetching workspace info, as well as missing data or a missing workspace id,
     * yields an empty string. continueHistory treats that as a workspace failure.
     */
    suspend fun resolveWorkspaceId(): String {
        return runCatching {
            val platform: IMaterialUploadPlatform = Commerce.materialUploadService.platform
            val result = platform.getUserWorkspaceInfo()
            result.data?.workspaceId.orEmpty()
        }.getOrElse { error ->
            BLog.logThrowable(
                "UnifiedAgentHistoryContinue",
                "resolve workspace id failed",
                error
            )
            ""
        }
    }
}
