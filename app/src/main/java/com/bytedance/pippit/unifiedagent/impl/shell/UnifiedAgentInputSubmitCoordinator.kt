/*
 * Runs the two ways a user message reaches an agent thread: typed input with attachments, and
 * reference artifacts sent as a command. Both `submit` and `submitReferenceArtifacts` take
 * `submitMutex` and switch to the IO dispatcher. They then resolve the workspace, open the thread
 * through `sessionStore` and restore its skill through `threadSkillTracker`. Next they build a
 * `PPMessage` plus a run-extra JSON and send it with `UnifiedAgentGuidanceTargetGuard`. Typed
 * input first passes a media check and then an optional prompt security check. Every outcome is
 * turned into a `UnifiedAgentSubmitResult`, monitor reports and bridge events. The coordinator
 * keeps one current thread id and a flag saying whether that thread has already been used, and
 * `reset` clears both.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckRequest
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Image
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Video
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.rpc.SecurityService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.report.pippit.reportPromptSubmit
import com.bytedance.dreamina.report.pippit.reportRunResult
import com.bytedance.dreamina.report.pippit.reportSubmitSuccess
import com.bytedance.dreamina.report.pippit.resolveRunId
import com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings
import com.bytedance.pippit.inputbox.model.AgentModeEntry
import com.bytedance.pippit.inputbox.report.InputBoxAgentModeReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorHelper
import com.bytedance.pippit.inputbox.security.SecurityReasonDisplayResolver
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckInput
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.isCharacterAttachment
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredErrorCodes
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentSubmitFailurePresenter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactTrackHelper
import com.bytedance.pippit.unifiedagent.impl.artifact.VideoRegenerationSubmission
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentBridgeEvents
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSubmissionTelemetry
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectThreadReferencePolicy
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectTrackingContext
import com.bytedance.pippit.unifiedagent.impl.project.CanvasReferenceSubmitIdentity
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Holds the ownership of one agent thread at a time in the session store and reports each submit
 * attempt. The attempt is reported to the monitor helper, the artifact tracker and the bridge
 * events, so callers only need to read the returned result.
 */
class UnifiedAgentInputSubmitCoordinator(
    private val materialAsyncSecurityPreCheckService: MaterialAsyncSecurityPreCheckService,
    val sessionStore: AgentThreadSessionStore,
    private val threadSkillTracker: UnifiedAgentThreadSkillTracker,
) {
    /**
     * Serializes `submit` and `submitReferenceArtifacts`, so thread ownership, `isExistingThread`
     * and per-thread skill updates from two submits never interleave. `cancelRun` does not take
     * this lock.
     */
    private val submitMutex = Mutex()
    val skillImageSubmitPreparer = UnifiedAgentSkillImageSubmitPreparer()
    /**
     * Id of the thread this coordinator currently owns in `sessionStore`, or null. It is set by
     * `openAgentThread` and cleared by `reset`. The `isExistingThread` flag below belongs to this
     * thread: it is reset on every thread switch and set to true after any successful send.
     */
    private var currentThreadId = null as String?
    private var isExistingThread = false

    /**
     * Returns an empty string when the platform returns no workspace data or no id. Both submit
     * paths treat an empty result as a failure before any thread is opened.
     */
    suspend fun currentWorkspaceId(): String {
        return Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
    }

    /**
     * Releases this coordinator's ownership of the current thread and drops its tracked skill. The
     * fields are then cleared, so the next `openAgentThread` is treated as a fresh thread switch.
     * Calling this with no current thread only clears the flag.
     */
    fun reset() {
        currentThreadId?.let { threadId ->
            sessionStore.releaseOwnerForThread(this, threadId)
            threadSkillTracker.clearThreadSkill(threadId)
        }
        currentThreadId = null
        isExistingThread = false
    }

    /**
     * Read from config on every access, so a change to the setting takes effect on the next submit
     * without rebuilding the coordinator.
     */
    private val isPromptSecurityCheckEnabled: Boolean
        get() = obtainConfig(InputPanelDynamicAbSettings::class).enablePromptSecurityCheckBeforeSubmit

    /**
     * Acquires a thread from `sessionStore` with this coordinator as owner. On a switch to a
     * different thread id, ownership of the previous thread is released first. Example: opening
     * "t1" in NEW_THREAD mode gives isExistingThread false and so isNewThread true. After a
     * successful send sets the flag, reopening "t1" passes isNewThread false. Opening "t2"
     * afterwards releases "t1" and starts over.
     */
    fun openAgentThread(
        pageConfig: UnifiedAgentPageConfig,
        threadId: String,
        workspaceId: String,
        agentIdJson: String,
    ): AgentThread {
        // Only a change of thread id resets the flag. Repeated opens of the same thread keep
        // whatever a successful send recorded.
        if (currentThreadId != threadId) {
            currentThreadId?.let { previousThreadId ->
                sessionStore.releaseOwnerForThread(this, previousThreadId)
            }
            currentThreadId = threadId
            // Any page mode other than NEW_THREAD means the thread already exists on the server
            // side.
            isExistingThread = pageConfig.pageMode != UnifiedAgentPageMode.NEW_THREAD
        }
        // A NEW_THREAD page still counts as new only until the first successful send marks it as
        // existing.
        val isNewThread = pageConfig.pageMode == UnifiedAgentPageMode.NEW_THREAD && !isExistingThread
        return sessionStore.acquireThread(
            owner = this,
            threadId = threadId,
            config = pageConfig,
            workspaceId = workspaceId,
            threadExtra = agentIdJson,
            isNewThread = isNewThread,
        )
    }

    /**
     * Opens the thread for a typed-input payload, deriving the thread extra from the payload's
     * page config.
     */
    private fun createAgentThread(
        payload: UnifiedAgentSubmitPayload,
        threadId: String,
        workspaceId: String,
    ): AgentThread {
        return openAgentThread(
            pageConfig = payload.pageConfig,
            threadId = threadId,
            workspaceId = workspaceId,
            agentIdJson = UnifiedAgentSubmitContentBuilder.buildAgentIdJson(payload.pageConfig),
        )
    }

    /**
     * Public entry for typed input. The lock is taken before switching to IO, so a second submit
     * suspends until the first has returned its result. Exceptions from the security pre-check are
     * rethrown to the caller. The other failures come back as result values.
     */
    suspend fun submit(
        activity: FragmentActivity?,
        payload: UnifiedAgentSubmitPayload,
        preferredRunId: String? = null,
        overrideRequestId: String? = null,
        overrideStorageRequestId: String? = null,
        onSendQueued: (String) -> Unit = {},
        onSendRejected: (String) -> Unit = {},
        onMessageSent: suspend (String) -> Unit = {},
    ): UnifiedAgentSubmitResult {
        return submitMutex.withLock {
            withContext(Dispatchers.IO) {
                submitLocked(
                    activity = activity,
                    payload = payload,
                    preferredRunId = preferredRunId,
                    overrideRequestId = overrideRequestId,
                    overrideStorageRequestId = overrideStorageRequestId,
                    onSendQueued = onSendQueued,
                    onSendRejected = onSendRejected,
                    onMessageSent = onMessageSent,
                )
            }
        }
    }

    /**
     * Runs the full typed-input flow in a fixed order, and each later step needs the earlier ones.
     * The order is: local checks, workspace, security pre-check, thread open and skill restore,
     * run id, payload build, then send. After the send come result handling, callbacks and bridge
     * events. An early return happens before `onSendQueued`, so the caller sees no queued or
     * rejected callback for it.
     */
    private suspend fun submitLocked(
        activity: FragmentActivity?,
        payload: UnifiedAgentSubmitPayload,
        preferredRunId: String?,
        overrideRequestId: String?,
        overrideStorageRequestId: String?,
        onSendQueued: (String) -> Unit,
        onSendRejected: (String) -> Unit,
        onMessageSent: suspend (String) -> Unit,
    ): UnifiedAgentSubmitResult {
        // Character attachments are refused before any network call or report is made.
        if (payload.attachments.any { it.isCharacterAttachment() }) {
            return createFailedSubmitResult(message = "素材中的角色信息异常，请删除后重新选择角色")
        }
        // A null or blank thread id fails immediately, because the session store is keyed by it.
        val threadId = payload.threadId
            ?.takeIf { it.isNotBlank() }
            ?: return createFailedSubmitResult(message = "会话初始化失败，请稍后重试")
        // This id is used as the message id, the client message id in bridge events, and the
        // requestId and toolCallId of the success result. A blank override is replaced by a random
        // UUID.
        val inputRequestId = overrideRequestId
            ?.takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString()
        // Tracking map for the canvas project. It may be empty, and the code below keeps an empty
        // map empty.
        val submitTrackingExtra = CanvasProjectTrackingContext.buildRequestTrackingMap(
            config = payload.pageConfig,
            requestId = inputRequestId,
        )
        // A non-empty map gains submission_origin_state. Example: conversation_state "remote" adds
        // "remote", while "local", any other value or a missing key adds "local".
        val trackingExtra = if (submitTrackingExtra.isEmpty()) {
            submitTrackingExtra
        } else {
            submitTrackingExtra + (
                "submission_origin_state" to
                    if (submitTrackingExtra["conversation_state"] == "remote") {
                        "remote"
                    } else {
                        "local"
                    }
                )
        }
        // Workspace lookup happens after the cheap local checks but before the security calls,
        // which are skipped when it fails.
        val workspaceId = currentWorkspaceId()
        if (workspaceId.isEmpty()) {
            return createFailedSubmitResult(message = "获取工作空间失败，请稍后重试")
        }
        // These two constants are passed as `editType` and `taskType` to every monitor report in
        // this method, so all its reports share one key.
        val inputSource = "integrated_agent"
        val bindingGroup = "NEST"
        val currentModelKey = payload.resolveModelKey()
        // An exception during the pre-check is reported with status "fail" and then rethrown, so
        // `submit` itself throws in this case. The pre-check reports use `submitTrackingExtra`,
        // without the origin-state key added above.
        val securityPreCheckResult = try {
            runSecurityPreCheck(payload)
        } catch (throwable: Throwable) {
            InputBoxAgentSubmitMonitorHelper.reportPrecheckResult(
                taskType = bindingGroup,
                editType = inputSource,
                status = "fail",
                errorMsg = throwable.message ?: "提交失败，请稍后重试",
                attachmentCount = payload.attachments.size,
                hasPrompt = payload.text.isNotBlank(),
                modelType = currentModelKey,
                agentMode = payload.selectedAgentMode.value,
                agentModeExpGroup = payload.agentModeExperimentGroup,
                reportParams = submitTrackingExtra,
            )
            throw throwable
        }
        // A media block carries attachments with updated states for the input box to show. A
        // prompt block carries null updatedAttachments.
        if (securityPreCheckResult is SecurityPreCheckResult.Blocked) {
            InputBoxAgentSubmitMonitorHelper.reportPrecheckResult(
                taskType = bindingGroup,
                editType = inputSource,
                status = "block",
                errorMsg = securityPreCheckResult.message,
                attachmentCount = payload.attachments.size,
                hasPrompt = payload.text.isNotBlank(),
                modelType = currentModelKey,
                agentMode = payload.selectedAgentMode.value,
                agentModeExpGroup = payload.agentModeExperimentGroup,
                reportParams = submitTrackingExtra,
            )
            return UnifiedAgentSubmitResult.BlockedBySecurity(
                message = securityPreCheckResult.message,
                updatedAttachments = securityPreCheckResult.updatedAttachments,
            )
        }
        InputBoxAgentSubmitMonitorHelper.reportPrecheckResult(
            taskType = bindingGroup,
            editType = inputSource,
            status = "success",
            attachmentCount = payload.attachments.size,
            hasPrompt = payload.text.isNotBlank(),
            modelType = currentModelKey,
            agentMode = payload.selectedAgentMode.value,
            agentModeExpGroup = payload.agentModeExperimentGroup,
            reportParams = submitTrackingExtra,
        )

        // Thread-open failures are logged and turned into a recoverable-looking failed result
        // rather than thrown.
        val agentThread = try {
            createAgentThread(payload, threadId, workspaceId)
        } catch (throwable: Throwable) {
            BLog.exception("UnifiedAgentInputSubmit", "create agent thread failed threadId=$threadId", throwable)
            return createFailedSubmitResult(message = "消息发送失败，请稍后重试")
        }
        // For NEW_THREAD pages the tracker is forced to refresh via `refreshThread`. A failed
        // Result from the tracker ends the submit with a generic send failure.
        val restoredSkillId = threadSkillTracker.restoreThreadSkill(
            threadId = threadId,
            thread = agentThread,
            forceRefresh = payload.pageConfig.pageMode == UnifiedAgentPageMode.NEW_THREAD,
        ) { agentThread.refreshThread() }.getOrElse {
            return createFailedSubmitResult(message = "消息发送失败，请稍后重试")
        }
        // Run id precedence: the first non-blank of `preferredRunId`, `overrideStorageRequestId`
        // and `payload.runId`, else a new UUID. Example: preferredRunId "" and override "abc"
        // gives "abc".
        val submitRunId = preferredRunId
            ?.takeIf { it.isNotBlank() }
            ?: overrideStorageRequestId
                ?.takeIf { it.isNotBlank() }
            ?: payload.runId
                ?.takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString()
        // The payload's skill wins when it resolves to one. Otherwise the skill restored from the
        // thread is used.
        val resolvedSkillId = threadSkillTracker.resolveSkillIdFromPayload(
            threadId = threadId,
            payload = payload,
            fallbackSkillId = restoredSkillId,
        )
        // Accepts either key spelling in the page report params, snake_case first. A blank value
        // counts as missing.
        val templateInfo = payload.pageConfig.reportParams["template_info"]
            ?.takeIf { it.isNotBlank() }
            ?: payload.pageConfig.reportParams["templateInfo"]
                ?.takeIf { it.isNotBlank() }
        UnifiedAgentArtifactTrackHelper.reportAction(
            action = "generate",
            config = payload.pageConfig,
            isRun = true,
            runId = submitRunId,
            modelType = currentModelKey,
            templateInfo = templateInfo,
            skillId = resolvedSkillId,
        )

        // The report params feed the submit JSON, which carries the same run id as the message so
        // the server links them.
        val reportParams = UnifiedAgentSubmitContentBuilder.buildReportParams(payload)
        val submitJson = UnifiedAgentSubmitContentBuilder.buildSubmitJson(payload, reportParams, submitRunId)
        // The display name is attached only when the preloaded skill is the one actually resolved.
        // Otherwise the skill id goes in without a name.
        val modelSkillName = payload.preloadSkill
            ?.takeIf { it.skillId == resolvedSkillId }
            ?.displayName
        val submitJsonWithSkill = threadSkillTracker.injectSkillIntoRunExtra(
            rawRunExtra = submitJson,
            skillId = resolvedSkillId,
            skillName = modelSkillName,
        )
        // Thread-reference validation and part building share one try. Either throwing ends the
        // submit with the exception's message shown to the user.
        val parts = try {
            CanvasProjectThreadReferencePolicy.validateThreadReference(payload)
            UnifiedAgentSubmitContentBuilder.buildSubmitParts(payload)
        } catch (throwable: Throwable) {
            BLog.exception("UnifiedAgentInputSubmit", "build message content failed", throwable)
            return createFailedSubmitResult(message = throwable.message ?: "提交失败，请稍后重试")
        }
        // `createdAt` is the local clock at build time, not the server acceptance time.
        val message = PPMessage(
            messageId = inputRequestId,
            role = AgentRole.USER.value,
            threadId = threadId,
            runId = submitRunId,
            content = parts,
            createdAt = System.currentTimeMillis(),
        )
        // This start time is passed to every later run report so they can measure submit latency.
        val submitStartTimeMs = System.currentTimeMillis()
        // The prepared attempt is checked by `acceptResponse` after a successful send. Only an
        // accepted attempt produces the success run report.
        val canvasSubmitAttempt = CanvasProjectSubmissionTelemetry.prepare(
            config = payload.pageConfig,
            tabId = payload.canvasSubmitTrackingKey,
            requestId = inputRequestId,
            runId = submitRunId,
            startedAtMs = submitStartTimeMs,
            currentPage = payload.resolveScene(),
            materialCount = payload.attachments.size,
            hasPrompt = payload.text.isNotBlank(),
            modelType = currentModelKey,
            agentMode = payload.selectedAgentMode.value,
            agentModeExpGroup = payload.agentModeExperimentGroup,
        )

        // Example: experiment group "v1" reports the TOOLBAR entry and "v2" the SETTINGS entry. A
        // null or any other group reports NONE.
        val inputEntry = when (payload.agentModeExperimentGroup) {
            "v1" -> AgentModeEntry.TOOLBAR
            "v2" -> AgentModeEntry.SETTINGS
            else -> AgentModeEntry.NONE
        }
        InputBoxAgentModeReportHelper.reportAgentMode(
            action = "send",
            experimentGroup = payload.agentModeExperimentGroup,
            entry = inputEntry,
            mode = payload.selectedAgentMode,
            context = payload.agentModeReportContext,
        )

        // The start report is sent before `onSendQueued`, so it appears even if the send is later
        // rejected.
        InputBoxAgentSubmitMonitorHelper.reportRun(
            taskType = bindingGroup,
            editType = inputSource,
            status = "start",
            currentPage = payload.resolveScene(),
            threadId = threadId,
            runId = submitRunId,
            attachmentCount = payload.attachments.size,
            hasPrompt = payload.text.isNotBlank(),
            modelType = currentModelKey,
            agentMode = payload.selectedAgentMode.value,
            agentModeExpGroup = payload.agentModeExperimentGroup,
            reportParams = trackingExtra,
        )
        // The queued callback runs before the network send so the caller can show a pending run.
        // Its exceptions are only logged and never stop the send.
        try {
            onSendQueued(submitRunId)
        } catch (throwable: Throwable) {
            BLog.warnf("UnifiedAgentInputSubmit", "submit pending callback failed runId=$submitRunId", throwable)
        }
        // `isSkill` is true exactly when the caller supplied a `preferredRunId`, even a blank one.
        val thread = try {
            val targetProjectId = payload.pageConfig.canvasProject?.projectId
            UnifiedAgentGuidanceTargetGuard.send(
                agentThread = agentThread,
                message = message,
                extra = submitJsonWithSkill,
                isSkill = preferredRunId != null,
                targetProjectId = targetProjectId,
            )
        } catch (throwable: Throwable) {
            // `onSendRejected` runs before the cancellation check, so the caller can undo its
            // pending state even when the coroutine is cancelled.
            onSendRejected(submitRunId)
            // `kotlinx.coroutines.CancellationException` is a typealias of this class on the JVM,
            // so coroutine cancellation propagates instead of becoming a failed result.
            if (throwable is CancellationException) {
                throw throwable
            }
            val fallbackMessage = throwable.message ?: "消息发送失败，请稍后重试"
            val message = UnifiedAgentSubmitFailurePresenter.presentMessage(
                message = fallbackMessage,
                throwable = throwable,
            )
            BLog.exception(
                "UnifiedAgentInputSubmit",
                "send message exception threadId=$threadId runId=$submitRunId",
                throwable,
            )
            // On failure, result_source "response" is added only when `trackingExtra` is
            // non-empty. An empty map stays empty.
            InputBoxAgentSubmitMonitorHelper.reportRun(
                taskType = bindingGroup,
                editType = inputSource,
                status = "fail",
                currentPage = payload.resolveScene(),
                startTime = submitStartTimeMs,
                threadId = threadId,
                runId = submitRunId,
                errorMsg = fallbackMessage,
                attachmentCount = payload.attachments.size,
                hasPrompt = payload.text.isNotBlank(),
                modelType = currentModelKey,
                agentMode = payload.selectedAgentMode.value,
                agentModeExpGroup = payload.agentModeExperimentGroup,
                reportParams = trackingExtra + (
                    if (trackingExtra.isEmpty()) emptyMap<String, String>() else mapOf("result_source" to "response")
                    ),
            )
            // Web listeners receive the presented message, while the run report above keeps the
            // raw fallback message.
            UnifiedAgentBridgeEvents.sendInputSubmitFailed(
                activity = activity,
                config = payload.pageConfig,
                threadId = threadId,
                runId = submitRunId,
                messageId = inputRequestId,
                clientMessageId = inputRequestId,
                errorMessage = message,
            )
            // A guard rejection carries its own prepared result, which is returned as-is. Any
            // other exception becomes a recoverable failure.
            val rejected = throwable as? UnifiedAgentGuidanceTargetRejected
            return rejected?.result ?: UnifiedAgentSubmitResult.Failed(
                message = message,
                recoverable = true,
            )
        }
        // The send returned without throwing but the server refused it. This path also calls
        // `onSendRejected`, but here no cancellation is possible.
        if (thread.errorCode != 0) {
            onSendRejected(submitRunId)
            val errorMessage = thread.errorMsg?.takeIf { it.isNotBlank() }
                ?: "消息发送失败，请稍后重试"
            // The normalized code decides the mobile-bind case and is also forwarded in the
            // failure event.
            val normalizedErrorCode = UnifiedAgentMobileBindRequiredErrorCodes.normalizeCode(thread.errorCode)
            val isMobileBindRequired = UnifiedAgentMobileBindRequiredErrorCodes.isMobileBindRequiredCode(normalizedErrorCode)
            BLog.error(
                "UnifiedAgentInputSubmit",
                "send message failed threadId=$threadId runId=$submitRunId errorCode=${thread.errorCode} errorMsg=$errorMessage",
            )
            InputBoxAgentSubmitMonitorHelper.reportRun(
                taskType = bindingGroup,
                editType = inputSource,
                status = "fail",
                currentPage = payload.resolveScene(),
                startTime = submitStartTimeMs,
                threadId = threadId,
                runId = submitRunId,
                errorMsg = errorMessage,
                attachmentCount = payload.attachments.size,
                hasPrompt = payload.text.isNotBlank(),
                modelType = currentModelKey,
                agentMode = payload.selectedAgentMode.value,
                agentModeExpGroup = payload.agentModeExperimentGroup,
                reportParams = trackingExtra + (
                    if (trackingExtra.isEmpty()) emptyMap<String, String>() else mapOf("result_source" to "response")
                    ),
            )
            // The mobile-bind message is shown raw, because native UI handles that case. All other
            // server messages go through the failure presenter.
            val presentedMessage = if (isMobileBindRequired) {
                errorMessage
            } else {
                UnifiedAgentSubmitFailurePresenter.presentMessage(message = errorMessage)
            }
            UnifiedAgentBridgeEvents.sendInputSubmitFailed(
                activity = activity,
                config = payload.pageConfig,
                threadId = threadId,
                runId = submitRunId,
                messageId = inputRequestId,
                clientMessageId = inputRequestId,
                errorMessage = presentedMessage,
                errorCode = normalizedErrorCode,
                handledByNative = isMobileBindRequired,
            )
            // Native UI is opened for binding, and a dedicated result lets the caller avoid its
            // generic error handling.
            if (isMobileBindRequired) {
                showMobileBindRequired(activity, payload.pageConfig)
                return UnifiedAgentSubmitResult.MobileBindRequired(
                    rawMessage = errorMessage,
                    normalizedCode = normalizedErrorCode,
                )
            }
            // Only error code -3 marks the failure as recoverable. Every other non-zero code is
            // non-recoverable.
            return UnifiedAgentSubmitResult.Failed(
                message = presentedMessage,
                recoverable = thread.errorCode == -3,
            )
        }
        // After the first successful send the thread counts as existing, so later opens of the
        // same id pass isNewThread false. The resolved skill is stored for later restores.
        isExistingThread = true
        threadSkillTracker.setThreadSkill(threadId, resolvedSkillId)
        BLog.info(
            "UnifiedAgentInputSubmit",
            "send message success threadId=$threadId runId=$submitRunId partCount=${parts.size}",
        )
        // `acceptResponse` can decline the response for this tab and attempt. The success run
        // report is then skipped, while the result and bridge confirm still follow.
        if (
            CanvasProjectSubmissionTelemetry.acceptResponse(payload.canvasSubmitTrackingKey, canvasSubmitAttempt)
        ) {
            InputBoxAgentSubmitMonitorHelper.reportRun(
                taskType = bindingGroup,
                editType = inputSource,
                status = "success",
                currentPage = payload.resolveScene(),
                startTime = submitStartTimeMs,
                threadId = threadId,
                runId = submitRunId,
                attachmentCount = payload.attachments.size,
                hasPrompt = payload.text.isNotBlank(),
                modelType = currentModelKey,
                agentMode = payload.selectedAgentMode.value,
                agentModeExpGroup = payload.agentModeExperimentGroup,
                reportParams = trackingExtra + (
                    if (trackingExtra.isEmpty()) emptyMap<String, String>() else mapOf("result_source" to "response")
                    ),
            )
        }
        // The callback is awaited before the input-confirm event is sent. Its failure is logged
        // only and does not turn a sent message into a failure.
        try {
            onMessageSent(submitRunId)
        } catch (callbackThrowable: Throwable) {
            BLog.warnf("UnifiedAgentInputSubmit", "message sent callback before input confirm failed", callbackThrowable)
        }
        // The confirm event carries the sent parts as JSON so the web side can render the exact
        // message.
        UnifiedAgentBridgeEvents.sendInputConfirm(
            activity = activity,
            config = payload.pageConfig,
            threadId = threadId,
            runId = submitRunId,
            messageId = inputRequestId,
            clientMessageId = inputRequestId,
            text = payload.text,
            attachmentCount = payload.attachments.size,
            isRewrite = payload.isRewrite,
            content = parts.partsToJson(),
        )
        // The request id also serves as the tool-call id of the success result.
        return UnifiedAgentSubmitResult.Success(
            threadId = threadId,
            runId = submitRunId,
            requestId = inputRequestId,
            toolCallId = inputRequestId,
        )
    }

    /**
     * Public entry for sending artifacts as references. It takes the same lock and dispatcher as
     * `submit`, and passes no identity, so run and request ids come from the regeneration attempt,
     * the thread or new UUIDs.
     */
    suspend fun submitReferenceArtifacts(
        activity: FragmentActivity,
        pageConfig: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        text: String? = null,
        guiName: String? = null,
        sourceTag: String? = null,
        toolParams: Map<String, Any?>? = null,
        regenerationAttempt: VideoRegenerationSubmission.Attempt? = null,
    ): UnifiedAgentSubmitResult {
        return submitMutex.withLock {
            withContext(Dispatchers.IO) {
                submitReferenceArtifactsLocked(
                    identity = null,
                    activity = activity,
                    pageConfig = pageConfig,
                    artifacts = artifacts,
                    text = text,
                    guiName = guiName,
                    sourceTag = sourceTag,
                    toolParams = toolParams,
                    regenerationAttempt = regenerationAttempt,
                )
            }
        }
    }

    /**
     * Does not take `submitMutex` itself, unlike `submitReferenceArtifacts`, which wraps it in the
     * lock. When `identity` is given, its run and request ids are used first, and its tracking
     * config and storage key replace the page's for send telemetry.
     */
    suspend fun submitReferenceArtifactsLocked(
        identity: CanvasReferenceSubmitIdentity?,
        activity: FragmentActivity,
        pageConfig: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        text: String? = null,
        guiName: String? = null,
        sourceTag: String? = null,
        toolParams: Map<String, Any?>? = null,
        regenerationAttempt: VideoRegenerationSubmission.Attempt? = null,
    ): UnifiedAgentSubmitResult {
        // Unlike `submit`, the thread id comes from the page config rather than a payload.
        val threadId = pageConfig.threadId
            ?.takeIf { it.isNotBlank() }
            ?: return createFailedSubmitResult(message = "会话初始化失败，请稍后重试")
        val workspaceId = currentWorkspaceId()
        if (workspaceId.isEmpty()) {
            return createFailedSubmitResult(message = "获取工作空间失败，请稍后重试")
        }
        // An empty artifact list is refused before any artifact id check or thread open.
        if (artifacts.isEmpty()) {
            return createFailedSubmitResult(message = "提交失败，请稍后重试")
        }
        // Any artifact whose resolved id is blank fails the whole submit. The log lists debug ids
        // of the offending artifacts and never a partial send.
        val missingArtifactIds = artifacts.filter { artifact ->
            UnifiedAgentReferenceArtifactContentBuilder.resolveArtifactId(artifact).isBlank()
        }
        if (missingArtifactIds.isNotEmpty()) {
            BLog.warn(
                "UnifiedAgentInputSubmit",
                "submit reference artifacts failed because artifact_id is missing count=${missingArtifactIds.size} debugIds=${missingArtifactIds.toReferenceDebugIds()}",
            )
            return createFailedSubmitResult(message = "提交失败，请稍后重试")
        }

        // Thread opening and skill restore behave as in `submitLocked`, with forced refresh on
        // NEW_THREAD pages.
        val agentThread = try {
            openAgentThread(pageConfig, threadId, workspaceId, UnifiedAgentSubmitContentBuilder.buildAgentIdJson(pageConfig))
        } catch (throwable: Throwable) {
            BLog.exception("UnifiedAgentInputSubmit", "create agent thread failed threadId=$threadId", throwable)
            return createFailedSubmitResult(message = "消息发送失败，请稍后重试")
        }
        val restoredSkillId = threadSkillTracker.restoreThreadSkill(
            threadId = threadId,
            thread = agentThread,
            forceRefresh = pageConfig.pageMode == UnifiedAgentPageMode.NEW_THREAD,
        ) { agentThread.refreshThread() }.getOrElse {
            return createFailedSubmitResult(message = "消息发送失败，请稍后重试")
        }

        // The first artifact alone decides the edit type for the whole batch, with
        // "integrated_agent" used when it is missing or blank.
        val firstArtifact = artifacts.firstOrNull()
        val editType = firstArtifact?.reportParams?.get("edit_type")?.takeIf { it.isNotBlank() } ?: "integrated_agent"
        // Drama submissions never reuse a run. Other edit types continue the run `resolveRunId`
        // finds for the thread, if any.
        val existingRunId = if (editType == "drama") {
            null
        } else {
            resolveRunId(threadId)
        }
        // Run id precedence: identity, then regeneration attempt, then the thread's existing run,
        // else a new UUID. The request id follows the same order without the thread step.
        val runId = identity?.runId
            ?: regenerationAttempt?.runId
            ?: existingRunId
            ?: UUID.randomUUID().toString()
        val requestId = identity?.requestId
            ?: regenerationAttempt?.requestId
            ?: UUID.randomUUID().toString()

        // Reporting depends on whether a run already exists. A new non-drama run reports a prompt
        // submit, a continued non-drama run reports submit success, and drama reports neither.
        if (editType != "drama" && existingRunId == null) {
            // Without a current_page param, a "history" scene reports "agent_thread_history" and
            // anything else reports "agent_thread".
            val currentPage = pageConfig.reportParams["current_page"]
                ?.takeIf { it.isNotBlank() }
                ?: if (pageConfig.scene == "history") "agent_thread_history" else "agent_thread"
            // The page's enterFrom wins when non-blank. Otherwise the first artifact's
            // entrance_from is used, else an empty string.
            val entranceFrom = pageConfig.enterFrom
                ?.takeIf { it.isNotBlank() }
                ?: firstArtifact?.reportParams?.get("entrance_from")
                ?: ""
            val generateMode = firstArtifact?.reportParams?.get("generate_mode")
            // Only a positive run number is reported. Example: 3 gives "3", while 0 or null gives
            // null.
            val modelType = firstArtifact?.runNumber?.takeIf { it > 0 }?.toString()
            val actualModelType = firstArtifact?.reportParams?.get("actual_model_type")
                ?: firstArtifact?.reportParams?.get("model_type")
            // Asset edits always report the tab name "asset". Others use the page's tab_name or an
            // empty string.
            val tabName = if (editType == "asset") {
                "asset"
            } else {
                pageConfig.reportParams["tab_name"].orEmpty()
            }
            reportPromptSubmit(
                buttonName = guiName.orEmpty(),
                runId = runId,
                currentPage = currentPage,
                editType = editType,
                entranceFrom = entranceFrom,
                threadId = threadId,
                prompt = text.orEmpty(),
                generateMode = generateMode,
                runNumber = modelType,
                actualModelType = actualModelType,
                tabName = tabName,
            )
        } else if (editType != "drama" && existingRunId != null) {
            reportSubmitSuccess(
                runId = runId,
                threadId = threadId,
                editType = editType,
            )
        }

        // Parts combine the artifacts with the optional text, with null text sent as an empty
        // string.
        val parts = UnifiedAgentSubmitContentBuilder.buildArtifactParts(artifacts, text.orEmpty())
        // Skills found on the artifacts win over the skill restored from the thread.
        val resolvedSkillId = threadSkillTracker.resolveSkillIdFromArtifacts(
            threadId = threadId,
            artifacts = artifacts,
            fallbackSkillId = restoredSkillId,
        )
        // Null-valued tool params are dropped before the JSON is built. Example: {"a":1,"b":null}
        // passes {"a":1}. No skill name is given here, only the id.
        val artifactJson = threadSkillTracker.injectSkillIntoRunExtra(
            rawRunExtra = UnifiedAgentSubmitContentBuilder.buildArtifactJson(
                config = pageConfig,
                promptText = text.orEmpty(),
                artifacts = artifacts,
                guiName = guiName.orEmpty(),
                guiItemType = sourceTag.orEmpty(),
                runExtraExtras = toolParams.orEmpty().mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
                runId = runId,
            ),
            skillId = resolvedSkillId,
        )
        // Message and run ids match the ones used in the reports above, so server and telemetry
        // records line up.
        val message = PPMessage(
            messageId = requestId,
            role = AgentRole.USER.value,
            threadId = threadId,
            runId = runId,
            content = parts,
            createdAt = System.currentTimeMillis(),
        )
        // The regeneration attempt gets a last check with the final run id after everything is
        // built but before sending. A refusal returns a generic failure with no bridge event.
        if (regenerationAttempt != null && !regenerationAttempt.canSubmit(runId)) {
            return createFailedSubmitResult(message = "消息发送失败，请稍后重试")
        }

        // Telemetry wraps the send and judges success by `errorCode` 0, using `errorMsg` (empty
        // when null) as the failure text.
        val submitResult = try {
            CanvasProjectSubmissionTelemetry.observeSend(
                pageConfig = identity?.trackingConfig ?: pageConfig,
                tabId = identity?.storageKey,
                requestId = requestId,
                runId = runId,
                success = { result: SendMessageResult -> result.errorCode == 0 },
                errorMessage = { result: SendMessageResult -> result.errorMsg.orEmpty() },
                block = {
                    UnifiedAgentGuidanceTargetGuard.send(
                        agentThread = agentThread,
                        message = message,
                        extra = artifactJson,
                        isSkill = false,
                        targetProjectId = pageConfig.canvasProject?.projectId,
                    )
                },
            )
        } catch (throwable: Throwable) {
            // Cancellation propagates unchanged. Other exceptions become a recoverable failed
            // result with a bridge failure event, and no run result is reported on this path.
            if (throwable is CancellationException) {
                throw throwable
            }
            val fallbackMessage = throwable.message ?: "消息发送失败，请稍后重试"
            val presentedMessage = UnifiedAgentSubmitFailurePresenter.presentMessage(
                message = fallbackMessage,
                throwable = throwable,
            )
            BLog.exception(
                "UnifiedAgentInputSubmit",
                "send reference artifact command exception threadId=$threadId runId=$runId",
                throwable,
            )
            UnifiedAgentBridgeEvents.sendInputSubmitFailed(
                activity = activity,
                config = pageConfig,
                threadId = threadId,
                runId = runId,
                messageId = requestId,
                clientMessageId = requestId,
                errorMessage = presentedMessage,
            )
            return UnifiedAgentSubmitResult.Failed(
                message = presentedMessage,
                recoverable = true,
            )
        }
        // Server refusals go through the same mobile-bind split as in `submitLocked`, but here
        // each branch also reports the run result.
        if (submitResult.errorCode != 0) {
            val errorMessage = submitResult.errorMsg?.takeIf { it.isNotBlank() }
                ?: "消息发送失败，请稍后重试"
            val normalizedErrorCode = UnifiedAgentMobileBindRequiredErrorCodes.normalizeCode(submitResult.errorCode)
            val isMobileBindRequired = UnifiedAgentMobileBindRequiredErrorCodes.isMobileBindRequiredCode(normalizedErrorCode)
            val presentedMessage = if (isMobileBindRequired) {
                errorMessage
            } else {
                UnifiedAgentSubmitFailurePresenter.presentMessage(message = errorMessage)
            }
            UnifiedAgentBridgeEvents.sendInputSubmitFailed(
                activity = activity,
                config = pageConfig,
                threadId = threadId,
                runId = runId,
                messageId = requestId,
                clientMessageId = requestId,
                errorMessage = presentedMessage,
                errorCode = normalizedErrorCode,
                handledByNative = isMobileBindRequired,
            )
            // The run result records the raw server message, because the mobile-bind message is
            // not passed through the presenter.
            if (isMobileBindRequired) {
                showMobileBindRequired(activity, pageConfig)
                reportRunResult(runId = runId, threadId = threadId, success = false, errMsg = errorMessage)
                return UnifiedAgentSubmitResult.MobileBindRequired(
                    rawMessage = errorMessage,
                    normalizedCode = normalizedErrorCode,
                )
            }
            // Only error code -3 is recoverable, as in the typed-input path.
            reportRunResult(runId = runId, threadId = threadId, success = false, errMsg = presentedMessage)
            return UnifiedAgentSubmitResult.Failed(
                message = presentedMessage,
                recoverable = submitResult.errorCode == -3,
            )
        }
        // Marks the thread as used and stores the resolved skill, as after a typed submit.
        isExistingThread = true
        threadSkillTracker.setThreadSkill(threadId, resolvedSkillId)
        BLog.info(
            "UnifiedAgentInputSubmit",
            "send reference artifact command success threadId=$threadId runId=$runId artifactCount=${artifacts.size} guiName=$guiName",
        )
        // Successful reference sends report the run result directly, with no prepared canvas
        // attempt to check first.
        reportRunResult(runId = runId, threadId = threadId, success = true, errMsg = null)
        // The confirm event sends attachment count 0 and isRewrite false, because artifacts travel
        // as message parts and not as attachments.
        UnifiedAgentBridgeEvents.sendInputConfirm(
            activity = activity,
            config = pageConfig,
            threadId = threadId,
            runId = runId,
            messageId = requestId,
            clientMessageId = requestId,
            text = text.orEmpty(),
            attachmentCount = 0,
            isRewrite = false,
            content = parts.partsToJson(),
        )
        return UnifiedAgentSubmitResult.Success(
            threadId = threadId,
            runId = runId,
            requestId = requestId,
            toolCallId = requestId,
        )
    }

    /**
     * Runs on IO without `submitMutex`, so it can be called while a submit is in progress. Null
     * thread id, run id and op type are passed on as empty strings.
     */
    suspend fun cancelRun(
        activity: FragmentActivity,
        pageConfig: UnifiedAgentPageConfig,
        threadId: String? = null,
        runId: String? = null,
        opType: String? = null,
    ): UnifiedAgentRunCancelResult {
        return withContext(Dispatchers.IO) {
            cancelRunAction(
                threadId = threadId.orEmpty(),
                runId = runId.orEmpty(),
                coordinator = this@UnifiedAgentInputSubmitCoordinator,
                config = pageConfig,
                activity = activity,
                source = opType.orEmpty(),
            )
        }
    }

    /**
     * Checks only the attachments that will actually be sent, as selected from the primary
     * attachment. The media check runs first and a media block returns before the prompt is
     * examined. The prompt check runs only when the setting enables it.
     */
    private suspend fun runSecurityPreCheck(payload: UnifiedAgentSubmitPayload): SecurityPreCheckResult {
        val primaryAttachment = payload.findPrimaryAttachment()
        val attachmentsForSubmit = payload.filterAttachments(primaryAttachment)
        BLog.info(
            "UnifiedAgentInputSubmit",
            "runSecurityPreCheck start, attachmentCount=${payload.attachments.size}, sendingAttachmentCount=${attachmentsForSubmit.size}, promptLength=${payload.text.length}",
        )
        val mediaPreCheckResult = runMaterialAsyncSecurityQuery(payload, attachmentsForSubmit)
        if (mediaPreCheckResult is SecurityPreCheckResult.Blocked) {
            return mediaPreCheckResult
        }
        if (!isPromptSecurityCheckEnabled) {
            BLog.info("UnifiedAgentInputSubmit", "runSecurityPreCheck skip prompt security check by settings")
            return SecurityPreCheckResult.Passed
        }
        return runPromptSecurityCheck(payload, attachmentsForSubmit)
    }

    /**
     * Sends the media check for the sending attachments, passing the selected model's image and
     * video audit keys when they are non-blank. A pass returns Passed with no attachment changes.
     */
    private suspend fun runMaterialAsyncSecurityQuery(
        payload: UnifiedAgentSubmitPayload,
        attachmentsForSubmit: List<Attachment>,
    ): SecurityPreCheckResult {
        BLog.info(
            "UnifiedAgentInputSubmit",
            "runMaterialAsyncSecurityQuery start, sendingAttachmentCount=${attachmentsForSubmit.size}, agentName=pippit_nest_agent",
        )
        val preCheckResult = materialAsyncSecurityPreCheckService.preCheck(
            MaterialAsyncSecurityPreCheckInput(
                attachments = attachmentsForSubmit,
                fallbackImageAuditKey = payload.selectedModel?.imageAuditKey?.takeIf { it.isNotBlank() },
                fallbackVideoAuditKey = payload.selectedModel?.videoAuditKey?.takeIf { it.isNotBlank() },
                agentName = payload.resolveAgentName(),
            ),
        )
        if (!preCheckResult.blocked) {
            BLog.info(
                "UnifiedAgentInputSubmit",
                "runMaterialAsyncSecurityQuery passed, sendingAttachmentCount=${attachmentsForSubmit.size}",
            )
            return SecurityPreCheckResult.Passed
        }
        // Merges the service's updates into the full attachment list by id, keeping the original
        // order. Example: attachments [a, b, c] with updates [b'] give [a, b', c]. Unmatched
        // updates are dropped.
        val updatedById = preCheckResult.updatedAttachments.associateBy { it.id }
        val updatedAttachments = payload.attachments.map { attachment ->
            updatedById[attachment.id] ?: attachment
        }
        // The failed count is used only in the log line.
        val failedCount = updatedAttachments.count {
            it.state == AttachmentState.VALIDATION_FAILED
        }
        BLog.info(
            "UnifiedAgentInputSubmit",
            "runMaterialAsyncSecurityQuery blocked, message=${preCheckResult.message.orEmpty()}, blockedCount=$failedCount",
        )
        // When the service gives no message, a fixed default message for rejected photos or videos
        // is used.
        return SecurityPreCheckResult.Blocked(
            message = preCheckResult.message ?: "你上传的照片/视频不符合规范，请修改后重试",
            updatedAttachments = updatedAttachments,
        )
    }

    /**
     * Checks the trimmed prompt together with the remote image and video URLs of the sending
     * attachments. A blank prompt or a missing model key skips the check and passes.
     */
    private suspend fun runPromptSecurityCheck(
        payload: UnifiedAgentSubmitPayload,
        attachmentsForSubmit: List<Attachment>,
    ): SecurityPreCheckResult {
        val text = payload.text.trim()
        if (text.isBlank()) {
            return SecurityPreCheckResult.Passed
        }
        val modelId = payload.selectedModel?.modelKey?.takeIf { it.isNotBlank() } ?: return SecurityPreCheckResult.Passed
        // Only attachments of type "image" with a non-blank remote URL are included. An empty list
        // is sent as null, and videos are treated the same way below.
        val imageList = attachmentsForSubmit.asSequence()
            .filter { it.type == "image" }
            .mapNotNull { it.remoteSource?.url }
            .filterNot { it.isBlank() }
            .map { Image(resource = it) }
            .toList()
        val videoList = attachmentsForSubmit.asSequence()
            .filter { it.type == "video" }
            .mapNotNull { it.remoteSource?.url }
            .filterNot { it.isBlank() }
            .map { Video(resource = it) }
            .toList()
        // The agent name falls back to the model key when the payload resolves no agent name.
        val securityCheckRequest = SecurityCheckRequest(
            scene = "pippit_nest_agent",
            textList = listOf(text),
            imageList = imageList.takeIf { it.isNotEmpty() },
            videoList = videoList.takeIf { it.isNotEmpty() },
            agentName = payload.resolveAgentName() ?: modelId,
        )
        val response = try {
            SecurityService.checkContract.request(securityCheckRequest).getOrNull()
        } catch (throwable: Throwable) {
            BLog.warnf("UnifiedAgentInputSubmit", "securityCheck failed", throwable)
            null
        } ?: return SecurityPreCheckResult.Passed
        if (response.ret != "1" || !response.errmsg.isNullOrBlank()) {
            BLog.warn(
                "UnifiedAgentInputSubmit",
                "securityCheck return invalid, ret=${response.ret}, errmsg=${response.errmsg.orEmpty()}",
            )
            return SecurityPreCheckResult.Passed
        }
        // Only one text is sent, so a hit shows up at index 0. Example: textHitList [true] gives
        // index 0, while [false] or a missing list gives -1 and passes.
        val firstBlockedIndex = response.data?.textHitList?.indexOfFirst { it } ?: -1
        if (firstBlockedIndex < 0) {
            return SecurityPreCheckResult.Passed
        }
        // The hit detail at the same index is turned into a display reason, falling back to the
        // response's errmsg and then to a fixed short message.
        val detail = response.data?.textHitDetailList?.getOrNull(firstBlockedIndex)
        val message = SecurityReasonDisplayResolver.resolve(
            rawException = detail,
            fallbackDisplayMessage = response.errmsg,
            fallbackShortMessage = "当前内容暂不支持生成，请调整后重试",
        ).displayReason ?: "当前内容暂不支持生成，请调整后重试"
        return SecurityPreCheckResult.Blocked(
            message = message,
        )
    }

    /**
     * Internal outcome of the pre-check. `Blocked` carries the user message, plus updated
     * attachments only for media blocks.
     */
    private sealed class SecurityPreCheckResult {
        object Passed : SecurityPreCheckResult()

        data class Blocked(
            val message: String,
            val updatedAttachments: List<Attachment>? = null,
        ) : SecurityPreCheckResult()
    }

    private companion object
}
