/*
 * Bridges a page's native run actions (submitting an agent run and cancelling one) to the SDK's
 * unified agent handler, and reports each outcome back to the page through bridge events. Both
 * submit and cancel switch to the IO dispatcher and resolve a thread id from the request payload,
 * its context and the page config. If none is found, they fail early through submitFailed or
 * cancelFailed. On success, submit hands canvas registration to the register service callback,
 * records the thread's skill, stores the session offset and last user message, appends to the
 * in-memory run history and emits a success event, while cancel appends a history entry and
 * confirms. Errors become failure events and a Failed result instead of being thrown.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredErrorCodes
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectMobileBindPresentation
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentThreadSkillTracker
import com.lemon.clipmonetize.AppSDK
import com.lemon.clipmonetize.Commerce
import com.mimenix.log.BLog
import com.mimenix.util.toStringList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

/**
 * sessionOwner is passed unchanged to the session store's update calls, while this instance itself
 * is passed to the SDK submit and cancel calls.
 */
internal class UnifiedAgentNativeRunActionService(
    private val sessionStore: AgentThreadSessionStore,
    private val sessionOwner: Any,
    private val threadSkillTracker: UnifiedAgentThreadSkillTracker,
) {
    /**
     * One register service per instance. Submit's SDK callback invokes it with the pending
     * registration built for that run.
     */
    private val registerService = UnifiedAgentNativeRegisterService()

    /** Submits and cancels handled here, newest last, as the page's run history. */
    private val runHistory = mutableListOf<RunHistoryEntry>()

    /**
     * eventTimestamp is typed Any because it holds the SDK result's event_time as returned, or
     * else a Long from the current clock.
     */
    private data class RunHistoryEntry(
        val runEntryId: String,
        val runId: String?,
        val threadId: String,
        val messageId: String?,
        val eventTimestamp: Any,
        val messageContent: String? = null,
        val status: String,
    )

    /**
     * Locked on the list because submit and cancel run on the IO dispatcher and may append from
     * different threads.
     */
    private fun appendRunEntry(entry: RunHistoryEntry) {
        synchronized(runHistory) { runHistory.add(entry) }
    }

    /**
     * Prefixes a random UUID with the kind, e.g. "cancel-<uuid>", so entries stay distinct even
     * when one run is both submitted and cancelled.
     */
    private fun buildRunEntryId(kind: String): String = "$kind-${UUID.randomUUID()}"

    /** A message is unique when it differs from the last one sent on the page's thread. */
    private fun isLastUserMessageUnique(
        config: UnifiedAgentPageConfig,
        sessionStore: AgentThreadSessionStore,
        content: String,
    ): Boolean = sessionStore.getLastUserMessage(config) != content

    /**
     * Success is a singleton. Failed carries the message, and every Failed built in this class
     * keeps the default outcomeUnknown of false.
     */
    sealed class NativeRunActionResult {
        object Success : NativeRunActionResult()
        data class Failed(
            val message: String,
            val outcomeUnknown: Boolean = false,
        ) : NativeRunActionResult()
    }

    /**
     * threadSkillName, when given, overrides the skill ids found in the request.
     * openProgressProjectId is only forwarded to canvas registration.
     */
    suspend fun submit(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        request: UnifiedAgentNativeActionRequest,
        threadSkillName: String? = null,
        openProgressProjectId: suspend () -> Unit = {},
    ): NativeRunActionResult = withContext(Dispatchers.IO) {
        val payload = request.payload
        val extraPayload = request.context
        val threadId = resolveThreadId(payload, extraPayload, config)
        val message = payload.optJSONObject("message")
        // message_id is taken from the payload first, then from the nested message; a blank value
        // in either counts as absent.
        val messageId = payload.optString("message_id").takeUnless { it.isBlank() }
            ?: message?.optString("message_id")?.takeUnless { it.isBlank() }

        // Without a thread the SDK is never called, and the failure event is sent with no result
        // payload.
        if (threadId.isNullOrBlank()) {
            val errorMsg = "缺少 thread_id，无法提交 agent run"
            return@withContext submitFailed(activity, config, request, payload, extraPayload, null, errorMsg)
        }

        val params = payload.optJSONObject("params") ?: JSONObject()
        val newSkillIds = parseSkillIdsFromMessage(message).orEmpty()
        val lastSkillIds = params.optJSONArray(AppSDK.KEY_SKILL)?.toStringList().orEmpty()
        // Skill ids named in the message win over params' skill list. For example, message parts
        // with skill "a" and params ["b"] give ["a"], while a message with no skill ids falls back
        // to ["b"].
        val oldSkillIds = if (newSkillIds.isNotEmpty()) {
            newSkillIds
        } else {
            lastSkillIds
        }

        // Canvas project pages register under the agent name resolved from the request, with the
        // message, prompt and params. Other pages use the default agent name, keep the title
        // unchanged, and read reason and title from the result payload.
        val pendingRegistration = if (config.isOpenClawCanvasThread()) {
            UnifiedAgentNativeRegisterService.PendingCanvasRegistration(
                agentName = resolveAgentName(payload, extraPayload),
                threadId = threadId,
                message = message,
                prompt = message?.optString("content")?.takeUnless { it.isBlank() },
                params = params,
                threadListRefreshReason = "run_created",
            )
        } else {
            UnifiedAgentNativeRegisterService.PendingCanvasRegistration(
                agentName = "pippit_nest_agent",
                threadId = threadId,
                changeTitle = false,
                reasonProvider = { it.optString("reason").takeUnless { reason -> reason.isBlank() } },
                titleProvider = JSONObject::tryGetTitle,
                threadListRefreshReason = "project_created",
            )
        }

        // Any Throwable thrown here goes to submitFailed, whether from the SDK, its registration
        // callback or the bookkeeping steps after it.
        try {
            val resultJson = AppSDK.getUnifiedAgentHandleAction().submit(
                activity,
                AppSDK.ActorRole.Manual,
                this,
                request.action,
                threadId,
                payload,
            ) {
                registerService.handleCanvasRegistration(
                    activity = activity,
                    config = config,
                    context = extraPayload,
                    resultPayload = it,
                    pending = pendingRegistration,
                    openProgressProjectId = openProgressProjectId,
                )
            }
            // firstOrNull yields null when neither source has a skill id, so the tracker is then
            // given a null skill.
            threadSkillTracker.setThreadSkill(
                threadId = threadId,
                skillId = threadSkillName ?: oldSkillIds.firstOrNull(),
            )
            // Here the nested message's session_offset_id is preferred over the payload's, which
            // is the reverse of the message_id lookup.
            val sessionOffsetId = message?.optString("session_offset_id")?.takeUnless { it.isBlank() }
                ?: payload.optString("session_offset_id").takeUnless { it.isBlank() }
            if (!sessionOffsetId.isNullOrBlank()) {
                sessionStore.updateSessionOffset(
                    sessionOwner = sessionOwner,
                    config = config,
                    sessionOffsetId = sessionOffsetId,
                )
            }

            val submitSuccessStage = JSONObject()
                .put("stage", "run_submit_success")
                .put("thread_id", threadId)
                .put("message_id", messageId ?: "")
                .toString()

            // If the user message has text and it equals the last one stored for the page, a
            // new-session request is sent first, and the text is then stored as the last user
            // message. If there is no text, a new-session request is always sent and nothing is
            // stored.
            val userMessageContent = message?.optString("content").orEmpty()
            if (userMessageContent.isNotBlank()) {
                if (!isLastUserMessageUnique(config, sessionStore, userMessageContent)) {
                    UnifiedAgentBridgeEvents.sendNewSessionRequest(activity, config)
                }
                sessionStore.updateLastUserMessage(
                    config = config,
                    sessionOwner = sessionOwner,
                    content = userMessageContent,
                )
            } else {
                UnifiedAgentBridgeEvents.sendNewSessionRequest(activity, config)
            }

            // The history entry keeps the trimmed text wrapped as a {"content": ...} JSON string.
            // Its status is "running" only when there was text, and an empty string otherwise.
            appendRunEntry(
                RunHistoryEntry(
                    runEntryId = buildRunEntryId("submit"),
                    runId = resultJson.optString("run_id").takeUnless { it.isBlank() },
                    threadId = threadId,
                    messageId = messageId,
                    eventTimestamp = resultJson.opt("event_time") ?: System.currentTimeMillis(),
                    messageContent = userMessageContent
                        .trim()
                        .takeIf { content -> content.isNotBlank() }
                        ?.let { JSONObject().put("content", it) }?.toString(),
                    status = if (userMessageContent.isBlank()) "" else "running",
                ),
            )
            // runId is passed as optString returns it, so a missing run_id is an empty string here
            // while the history entry stores null.
            UnifiedAgentBridgeEvents.sendRunSubmitSuccess(
                activity = activity,
                config = config,
                threadId = threadId,
                runId = resultJson.optString("run_id"),
                messageId = messageId,
                requestId = request.requestId,
                stagePayload = submitSuccessStage,
                resultPayload = resultJson,
            )
            NativeRunActionResult.Success
        } catch (error: Throwable) {
            val errorMsg = error.message ?: error.toString()
            // The same message fills both errorMsg and errorCode, and errorCode is what
            // submitFailed checks for the mobile-bind case.
            submitFailed(activity, config, request, payload, extraPayload, null, errorMsg, errorMsg)
        }
    }

    /**
     * run_id is looked up in the payload, then in the context; message_id comes from the payload
     * only.
     */
    suspend fun cancel(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        request: UnifiedAgentNativeActionRequest,
    ): NativeRunActionResult = withContext(Dispatchers.IO) {
        val payload = request.payload
        val extraPayload = request.context
        val threadId = resolveThreadId(payload, extraPayload, config)
        val runId = payload.optString("run_id").takeUnless { it.isBlank() }
            ?: extraPayload.optString("run_id").takeUnless { it.isBlank() }
        val messageId = payload.optString("message_id").takeUnless { it.isBlank() }

        if (threadId.isNullOrBlank()) {
            val errorMsg = "缺少 thread_id，无法提交 agent cancel"
            return@withContext cancelFailed(activity, config, request, payload, extraPayload, threadId, runId, errorMsg)
        }

        try {
            // runId may be null and is passed to the SDK as is, with null as the last argument.
            val resultJson = AppSDK.getUnifiedAgentHandleAction().cancel(
                activity,
                AppSDK.ActorRole.Manual,
                this,
                request.action,
                threadId,
                runId,
                payload,
                null,
            )
            appendRunEntry(
                RunHistoryEntry(
                    runEntryId = buildRunEntryId("cancel"),
                    runId = runId,
                    threadId = threadId,
                    messageId = messageId,
                    eventTimestamp = resultJson.opt("event_time") ?: System.currentTimeMillis(),
                    status = "cancelled",
                ),
            )
            // A missing run id is confirmed as an empty string.
            UnifiedAgentBridgeEvents.sendRunCancelConfirm(
                activity = activity,
                config = config,
                threadId = threadId,
                runId = runId.orEmpty(),
                messageId = messageId,
                requestId = request.requestId,
                commerceReturnStatus = null,
            )
            NativeRunActionResult.Success
        } catch (error: Throwable) {
            // A stop-conflict error is treated as the run having already finished. In that case
            // the history records "succeeded", an already-finished event is sent, and cancel still
            // returns Success.
            if (AppSDK.getUnifiedAgentHandleAction().isStopConflictError(error)) {
                appendRunEntry(
                    RunHistoryEntry(
                        runEntryId = buildRunEntryId("cancel"),
                        runId = runId,
                        threadId = threadId,
                        messageId = messageId,
                        eventTimestamp = System.currentTimeMillis(),
                        status = "succeeded",
                    ),
                )
                UnifiedAgentBridgeEvents.sendRunCancelAlreadyFinished(
                    activity = activity,
                    config = config,
                    threadId = threadId,
                    runId = runId,
                    messageId = messageId,
                    requestId = request.requestId,
                    errorMessage = error.message ?: "Run already finished",
                )
                NativeRunActionResult.Success
            } else {
                cancelFailed(
                    activity = activity,
                    config = config,
                    request = request,
                    payload = payload,
                    extraPayload = extraPayload,
                    resolvedThreadId = threadId,
                    runId = runId,
                    errorMsg = error.message ?: error.toString(),
                )
            }
        }
    }

    /**
     * Reports a cancel failure to the page. When the given thread or run id is null, it falls back
     * to resolving them from the payloads with the same key order cancel uses.
     */
    fun cancelFailed(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        request: UnifiedAgentNativeActionRequest,
        payload: JSONObject,
        extraPayload: JSONObject,
        resolvedThreadId: String?,
        runId: String?,
        errorMsg: String,
    ): NativeRunActionResult.Failed {
        val threadId = resolvedThreadId ?: resolveThreadId(payload, extraPayload, config)
        val cancelRunId = runId
            ?: payload.optString("run_id").takeUnless { it.isBlank() }
            ?: extraPayload.optString("run_id").takeUnless { it.isBlank() }
        val messageId = payload.optString("message_id").takeUnless { it.isBlank() }
        UnifiedAgentBridgeEvents.sendRunCancelFailed(
            activity = activity,
            config = config,
            threadId = threadId,
            runId = cancelRunId,
            messageId = messageId,
            requestId = request.requestId,
            errorMessage = errorMsg,
        )
        return NativeRunActionResult.Failed(errorMsg)
    }

    /**
     * When errorCode passes the mobile-bind-required check, the bind dialog is shown before the
     * failed event, and the event is flagged as handled by native. The dialog request is built
     * from request.payload and request.context rather than from the payload parameters. run_id and
     * message_id come only from resultPayload, so both are null whenever it is null, as on both
     * calls from submit.
     */
    fun submitFailed(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        request: UnifiedAgentNativeActionRequest,
        payload: JSONObject,
        extraPayload: JSONObject,
        resultPayload: JSONObject?,
        errorMsg: String,
        errorCode: String? = null,
    ): NativeRunActionResult.Failed {
        val mobileBindRequired = UnifiedAgentMobileBindRequiredErrorCodes.isCode13026(errorCode)
        if (mobileBindRequired) {
            CanvasProjectMobileBindPresentation.showMobileBindDialog(
                activity = activity,
                config = config,
                request = buildMobileBindRequest(request.payload, request.context),
            )
        }
        val threadId = resolveThreadId(payload, extraPayload, config)
        val runId = resultPayload?.optString("run_id")?.takeUnless { it.isBlank() }
        val messageId = resultPayload?.optString("message_id")?.takeUnless { it.isBlank() }
        UnifiedAgentBridgeEvents.sendRunSubmitFailed(
            activity = activity,
            config = config,
            threadId = threadId,
            runId = runId,
            messageId = messageId,
            requestId = request.requestId,
            errorMessage = errorMsg,
            errorCode = errorCode,
            handledByNative = mobileBindRequired,
        )
        return NativeRunActionResult.Failed(errorMsg)
    }

    fun resolveThreadId(
        payload: JSONObject,
        extraPayload: JSONObject,
        config: UnifiedAgentPageConfig,
    ): String? {
        // A canvas project page always runs on the page's own thread.
        if (config.canvasProject != null) {
            return config.threadId?.takeUnless { it.isBlank() }
        }
        // For non-canvas pages the lookup order is payload thread_id, context thread_id, the
        // nested message's thread_id, then the config's. Blank values count as missing, and the
        // result is null when every source is blank.
        return payload.optString("thread_id").takeUnless { it.isBlank() }
            ?: extraPayload.optString("thread_id").takeUnless { it.isBlank() }
            ?: payload.optJSONObject("message")?.optString("thread_id")?.takeUnless { it.isBlank() }
            ?: config.threadId?.takeUnless { it.isBlank() }
    }

    /**
     * Checks the snake_case key before the camelCase one, the payload before the context, and
     * falls back to the default agent name.
     */
    fun resolveAgentName(payload: JSONObject, extraPayload: JSONObject): String =
        payload.optString("agent_name").takeUnless { it.isBlank() }
            ?: payload.optString("agentName").takeUnless { it.isBlank() }
            ?: extraPayload.optString("agent_name").takeUnless { it.isBlank() }
            ?: extraPayload.optString("agentName").takeUnless { it.isBlank() }
            ?: "pippit_nest_agent"

    /**
     * Uses user_info's workspace_id when it is present. Otherwise the id is fetched from the
     * material upload platform, and a failed fetch is logged and, like a missing id, yields an
     * empty string.
     */
    suspend fun resolveWorkspaceId(payload: JSONObject): String {
        val workspaceId = payload.optJSONObject("user_info")
            ?.optString("workspace_id")
            ?.takeUnless { it.isBlank() }
        if (!workspaceId.isNullOrBlank()) {
            return workspaceId
        }
        return runCatching {
            Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId ?: ""
        }.onFailure {
            BLog.e("UnifiedAgentNativeRun", "resolve workspace id failed", it)
        }.getOrDefault("")
    }

    private fun buildMobileBindRequest(
        payload: JSONObject,
        extraPayload: JSONObject,
    ): UnifiedAgentMobileBindRequiredDialogRequest =
        UnifiedAgentMobileBindRequiredDialogRequest(
            resolveGoBindSchema(payload, extraPayload),
            resolveTabName(payload, extraPayload),
        )

    /**
     * Uses the same key order as the agent name lookup. normalizeTabName receives an empty string
     * when no key is set.
     */
    private fun resolveTabName(payload: JSONObject, extraPayload: JSONObject): String {
        val tabName = payload.optString("tab_name")
            .ifBlank { payload.optString("tabName") }
            .ifBlank { extraPayload.optString("tab_name") }
            .ifBlank { extraPayload.optString("tabName") }
        return UnifiedAgentMobileBindRequiredDialogRequest.normalizeTabName(tabName)
    }

    /**
     * Here camelCase keys are checked before snake_case, the reverse of the other lookups. When no
     * key is set, a fixed built-in bind page link is used.
     */
    private fun resolveGoBindSchema(payload: JSONObject, extraPayload: JSONObject): String =
        payload.optString("goBindSchema").takeUnless { it.isBlank() }
            ?: payload.optString("go_bind_schema").takeUnless { it.isBlank() }
            ?: extraPayload.optString("goBindSchema").takeUnless { it.isBlank() }
            ?: extraPayload.optString("go_bind_schema").takeUnless { it.isBlank() }
            ?: "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_phone_bind&hide_nav_bar=1&hide_loading=1&immersive_mode=0&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=other&async_layout=1&session_id=644bfc9e-150e-467c-a54d-094f7abe9c27&timestamp=1783426587730&tab_name=history&entrance_from=history&enter_from=creation&page_from=history&enter_method=generate&edit_type=other"

    private companion object
}

/**
 * The skill ids a message carries: the non-blank skill_id of each content part, directly or in its
 * data. Null without a message.
 */
private fun parseSkillIdsFromMessage(message: JSONObject?): List<String>? {
    // A null message or a missing content array gives null, which submit turns into an empty list.
    val content = message?.optJSONArray("content") ?: return null
    // Parts that are not objects or that lack a skill id are skipped. Duplicates are dropped in
    // first-seen order, e.g. parts with "a", "b", "a" give ["a", "b"].
    return (0 until content.length()).mapNotNull { index ->
        val part = content.optJSONObject(index) ?: return@mapNotNull null
        (part.optString("skill_id").takeIf { it.isNotBlank() }
            ?: part.optJSONObject("data")?.optString("skill_id")?.takeIf { it.isNotBlank() })
    }.distinct()
}

/** A canvas project page runs its own thread. */
private fun UnifiedAgentPageConfig.isOpenClawCanvasThread(): Boolean = canvasProject != null

/**
 * Serves as the title provider for non-canvas registration; a missing or blank title gives null.
 */
private fun JSONObject.tryGetTitle(): String? = optString("title").takeIf { it.isNotBlank() }
