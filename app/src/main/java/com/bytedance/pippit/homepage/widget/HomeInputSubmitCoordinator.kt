/*
 * Turns one home input-box submission into an agent conversation, an image job or a turbo video
 * task, and reports each stage to monitoring. submit rejects character attachments, then wraps
 * submitInternal in creation tracking. submitInternal checks the agent selection, takes a
 * suggestion-fork path when the payload asks for one, otherwise runs the security pre-check and
 * routes by the resolved owner. Agent routes share submitAgentTask: fetch the workspace, create a
 * thread, build message parts and the run-extra JSON, send, then open the conversation through a
 * pending launch token or a schema URL. The build functions turn the payload into JSON and message
 * parts, and the report functions feed monitors; the only state held is the injected pre-check
 * service.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import android.os.SystemClock
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ForkAgentSugRequest
import com.bytedance.dreamina.storyapi.model.DramaConversationLaunchOrigin
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.pippit.inputbox.audio.AudioTrackingParams
import com.bytedance.pippit.inputbox.commerce.createAgentThread
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.report.CreationSubmitTracker
import com.bytedance.pippit.inputbox.report.InputBoxAgentModeReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorHelper
import com.bytedance.pippit.inputbox.report.InputBoxPerfStageReporter
import com.bytedance.pippit.inputbox.report.InputBoxSubmitBlockActionReporter
import com.bytedance.pippit.inputbox.report.InputBoxTechMonitorContext
import com.bytedance.pippit.inputbox.report.buildAgentModeDimensions
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.sug.AgentSugDataFetchService
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.isCharacterAttachment
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredErrorCodes
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPendingSubmission
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds only the pre-check service; every submit builds fresh session, run and request ids, so one
 * instance can serve repeated submissions.
 */
class HomeInputSubmitCoordinator(
    private val securityPreCheckService: MaterialAsyncSecurityPreCheckService
) {
    /**
     * Entry point: returns a SubmitResult instead of throwing for expected failures, with the
     * callbacks handed down to the owner-specific path chosen in submitInternal.
     */
    suspend fun submit(
        context: Context,
        payload: HomeSubmitPayload,
        onStart: () -> Unit = {},
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {}
    ): SubmitResult {
        // Taken from elapsedRealtime because reportAgentSubmitEvent later subtracts it from
        // elapsedRealtime to get the submit cost; mixing in currentTimeMillis here would make that
        // cost meaningless.
        val startedAt = android.os.SystemClock.elapsedRealtime()
        // Checked before tracking starts, so on this early return onStart is never handed to
        // HomeCreationSubmitTracking and no submit events are reported.
        if (payload.attachments.any { it.isCharacterAttachment() }) {
            return SubmitResult.Failed("素材中的角色信息异常，请删除后重新选择角色")
        }
        // The tracking wrapper supplies its own start callback, which becomes onPrepare for every
        // route below.
        return HomeCreationSubmitTracking.run(payload, onStart) { trackedOnStart ->
            submitInternal(context, payload, trackedOnStart, onSuccess, onFail, startedAt)
        }
    }

    /**
     * Runs the checks in a fixed order: agent selection mismatch, suggestion fork, security
     * pre-check, then owner routing; each earlier check can end the submit before later ones run.
     */
    private suspend fun submitInternal(
        context: Context,
        payload: HomeSubmitPayload,
        onPrepare: () -> Unit,
        onSuccess: () -> Unit,
        onFail: () -> Unit,
        submitStartAt: Long
    ): SubmitResult {
        // Returns before any monitor report, so a mismatch leaves no submit-click event.
        if (HomeCreationSubmitTracking.hasAgentSelectionMismatch(payload)) {
            return SubmitResult.Failed("当前 Agent 的视频和图片需使用相同的比例，请调整设置或切换到视频、图片模式")
        }
        // A fork submission skips the security pre-check entirely and is reported as a success
        // click before the fork request is made.
        if (payload.shouldForkSug()) {
            reportAgentSubmit(payload, "success")
            return submitAgentSugFork(context, payload, onPrepare, onSuccess, submitStartAt)
        }
        // Wall-clock start because reportPreSendCheckEnd computes its cost with
        // System.currentTimeMillis.
        val preCheckStartAt = System.currentTimeMillis()
        // A new runner is built per submit around the shared service; only Blocked stops the flow,
        // Passed falls through to routing.
        when (val result = HomeInputSecurityPreCheckRunner(securityPreCheckService).run(payload)) {
            is HomeInputSecurityPreCheckResult.Blocked -> {
                // A block produces three reports: the submit click with stage "block", the
                // pre-send check end with status "intercept", and the block action with the
                // blocked file count.
                reportAgentSubmit(payload, "block", result.message)
                reportPreSendCheckEnd(payload, "intercept", preCheckStartAt, result.failureReason)
                reportSubmitBlock(payload, result.checkType, result.failureReason, result.blockedFileCount)
                // Returns the runner's updated attachments and face-material flag together with
                // the message, and logs the result for this payload.
                return SubmitResult.BlockedBySecurity(
                    result.message,
                    result.updatedAttachments,
                    result.faceMaterialBlock
                ).logSubmitResult(payload)
            }
            is HomeInputSecurityPreCheckResult.Passed -> Unit
        }

        // Reached only after the pre-check passed, so each submit click is reported once, either
        // as block or as success.
        reportAgentSubmit(payload, "success")
        // The owner depends on task type, generation mode, whether any image-generation target or
        // source exists, and whether the mode maps to the image-generation agent; a null mode
        // makes the last flag false.
        return when (HomeInputSubmitOwnerResolver.resolveOwner(
            payload.taskType,
            payload.generationMode,
            payload.imageGenTarget != null || payload.hasImageGenSource,
            payload.generationMode?.let { shouldUseImageGenAgent(it) } == true
        )) {
            // Video agent sends through the video agent channel with the Lynx home-page schema and
            // the video-settings message parts; replicateEnabled stays false, so no pending view
            // opens and submitStartAt defaults to 0.
            HomeInputSubmitOwner.VIDEO_AGENT -> submitAgentTask(
                context = context,
                payload = payload,
                sourceType = VIDEO_AGENT_CHANNEL,
                buildUrl = ::buildLynxUrl,
                buildParts = ::buildMessageParts,
                onSuccess = onPrepare,
                onFail = onSuccess
            )
            // Unified and legacy digital-human owners share the nest agent source type, which also
            // adds product reference parts; replicateEnabled turns on pending submission, preload
            // settings and keyboard dismissal, and submitStartAt lets monitoring compute submit
            // cost.
            HomeInputSubmitOwner.UNIFIED_AGENT,
            HomeInputSubmitOwner.LEGACY_DIGITAL_HUMAN -> submitAgentTask(
                context = context,
                payload = payload,
                sourceType = "pippit_nest_agent",
                buildUrl = HomeUnifiedAgentConversationFlowOpener::buildSchema,
                buildParts = ::buildUnifiedAgentMessageParts,
                replicateEnabled = true,
                onPrepare = onFail,
                onSuccess = onPrepare,
                onFail = onSuccess,
                submitStartAt = submitStartAt
            )
            // Both image owners hand off to the image submitter with the same tracking params used
            // by the agent routes.
            HomeInputSubmitOwner.PRODUCT_IMAGE,
            HomeInputSubmitOwner.POSTER_IMAGE -> HomeInputImageOwnerSubmitter.submit(
                context,
                payload,
                buildTrackingParams(payload),
                onPrepare
            )
            // Direct generation and turbo video share one launcher; neither goes through a thread
            // here.
            HomeInputSubmitOwner.DIRECT_GENERATION,
            HomeInputSubmitOwner.TURBO_VIDEO -> submitTurboVideoTask(context, payload, onPrepare)
            // Drama uses its own source type, drama message parts and the unified URL with the
            // drama channel; submitStartAt stays 0, so its submit events carry no submit cost.
            HomeInputSubmitOwner.NEST_DRAMA -> submitAgentTask(
                context = context,
                payload = payload,
                sourceType = "pippit_nest_agent_drama",
                buildUrl = ::buildUnifiedAgentUrl,
                buildParts = ::buildDramaMessageParts,
                openOrigin = DramaConversationLaunchOrigin.NEW_CONVERSATION,
                onSuccess = onPrepare,
                onFail = onSuccess
            )
        }
    }

    /**
     * Opens a conversation forked from a server suggestion instead of creating a thread locally:
     * fork request, error mapping, then conversation open with a fallback schema.
     */
    private suspend fun submitAgentSugFork(
        context: Context,
        payload: HomeSubmitPayload,
        onPrepare: () -> Unit,
        onSuccess: () -> Unit,
        submitStartAt: Long
    ): SubmitResult {
        // Without a suggestion or a non-blank suggestion id the call fails with an empty message
        // before onPrepare runs or any event is reported.
        val sugItem = payload.nestAgentSug
            ?: return SubmitResult.Failed("").logSubmitResult(payload)
        val quickSugId = sugItem.sugID?.takeIf(String::isNotBlank)
            ?: return SubmitResult.Failed("").logSubmitResult(payload)
        // This client id names the fork session and becomes the thread id if the response carries
        // none; the request's third field gets a separate fresh UUID.
        val clientSessionId = java.util.UUID.randomUUID().toString()
        val trackingParams = buildTrackingParams(payload)
        val forkStartedAt = System.currentTimeMillis()
        // Agent-mode send and the start event are reported before onPrepare, so every fork attempt
        // that reaches the network has a start event.
        reportAgentModeSend(payload)
        reportAgentSubmitEvent(
            payload = payload,
            stage = "start",
            sessionId = clientSessionId
        )
        // Runs before the network call, so the caller sees the start of work even when the fork
        // then fails.
        onPrepare()
        // Any thrown error is logged with the suggestion id and collapsed to a null response,
        // which the next branch treats as failure.
        val response = runCatching {
            AgentSugDataFetchService.forkAgentSug(
                ForkAgentSugRequest(
                    quickSugId,
                    clientSessionId,
                    java.util.UUID.randomUUID().toString()
                )
            )
        }.onFailure { error ->
            BLog.info(TAG, "agentSugFork failed, sugId=$quickSugId", error)
        }.getOrNull()

        // A missing response reports a fail event with an empty close reason and returns Failed
        // with an empty message.
        if (response == null) {
            reportAgentSubmitEvent(
                payload = payload,
                stage = "fail",
                requestStartedAt = forkStartedAt,
                sessionId = clientSessionId,
                closeReason = "",
                submitEndTime = submitStartAt
            )
            return SubmitResult.Failed("").logSubmitResult(payload)
        }
        // Only ret "0" counts as success; any other code, including a blank one, goes through the
        // error path.
        if (response.ret != "0") {
            // A blank errmsg becomes an empty string so the close reason and the returned message
            // are never null.
            val errorMessage = response.errmsg.orEmpty().takeIf(String::isNotBlank).orEmpty()
            // The code is normalized once and reused both for the bind check and for the
            // MobileBindRequired result.
            val normalizedRet = UnifiedAgentMobileBindRequiredErrorCodes.normalizeCode(response.ret)
            BLog.warn(TAG, "agentSugFork ret invalid, ret=${response.ret}, msg=${response.errmsg.orEmpty()}")
            reportAgentSubmitEvent(
                payload = payload,
                stage = "fail",
                requestStartedAt = forkStartedAt,
                sessionId = clientSessionId,
                closeReason = errorMessage,
                submitEndTime = submitStartAt
            )
            // When the server demands phone binding, the bind handler is shown with onSuccess as
            // its callback and the normalized code is returned instead of a generic failure.
            if (UnifiedAgentMobileBindRequiredErrorCodes.isMobileBindRequired(normalizedRet)) {
                HomeInputMobileBindRequiredHandler.show(context, onSuccess)
                return SubmitResult.MobileBindRequired(
                    errorMessage,
                    normalizedRet
                ).logSubmitResult(payload)
            }
            return failedSubmitResult(errorMessage).logSubmitResult(payload)
        }

        // The server thread id wins when non-blank; otherwise the client session id stands in, so
        // the conversation can still open.
        val session = response.data?.thread
        val threadId = session?.threadID?.takeIf(String::isNotBlank) ?: clientSessionId
        // Takes the last run of the returned thread; runId stays null when the list is empty or
        // the id blank, and the log prints it as an empty string.
        val runId = session?.runList?.lastOrNull()?.runID?.takeIf(String::isNotBlank)
        BLog.info(
            TAG,
            "[ModelRestore] presetSugFork ready threadId=$threadId runId=${runId.orEmpty()} smartAuto=${payload.smartAuto} runCount=${session?.runList?.size ?: 0}"
        )
        // The success event uses the resolved thread id as session id and the run id as question.
        reportAgentSubmitEvent(
            payload = payload,
            stage = "success",
            requestStartedAt = forkStartedAt,
            sessionId = threadId,
            question = runId,
            submitEndTime = submitStartAt
        )
        // The fallback schema is built before opening so the opener can fall back to a URL if its
        // own route does not open.
        val fallbackUrl = HomeUnifiedAgentConversationFlowOpener.buildSchema(threadId, runId, trackingParams)
        // Keyboard is dismissed first so it does not stay over the conversation page.
        dismissKeyboardBeforeUnifiedAgentOpen(context)
        // The opener's boolean result maps to Success or Failed with an empty message; either way
        // the result is logged.
        return HomeUnifiedAgentConversationFlowOpener.openConversationFlow(
            context,
            threadId,
            runId,
            trackingParams,
            true,
            fallbackUrl,
            HomeUnifiedAgentGeneralSettingsBuilder.buildSettings(payload),
            submitStartAt
        ).let { if (it) SubmitResult.Success else SubmitResult.Failed("") }
            .logSubmitResult(payload)
    }

    /**
     * Shared agent submit: validates the workspace, creates a thread, builds parts and metadata,
     * sends one message, then opens the conversation; sourceType, buildUrl and buildParts choose
     * the agent, and replicateEnabled turns on pending opening and preload settings.
     */
    private suspend fun submitAgentTask(
        context: Context,
        payload: HomeSubmitPayload,
        sourceType: String,
        buildUrl: (String, String, Map<String, String>) -> String,
        buildParts: (HomeSubmitPayload) -> List<MessagePart>,
        replicateEnabled: Boolean = false,
        openOrigin: DramaConversationLaunchOrigin? = null,
        onPrepare: () -> Unit = {},
        onSuccess: () -> Unit,
        onFail: () -> Unit,
        submitStartAt: Long = 0L
    ): SubmitResult {
        // Workspace id comes from the commerce upload platform; a missing data block or id yields
        // an empty string.
        val workspaceId = Commerce.materialUploadService().platform
            .getUserWorkspaceInfo()
            .data
            ?.workspaceId
            .orEmpty()
        // Checked before the thread exists, so this early failure has nothing to close.
        if (workspaceId.isEmpty()) {
            return SubmitResult.Failed("获取工作空间失败，请稍后重试").logSubmitResult(payload)
        }

        // The fresh session id doubles as thread id in the message, the URLs and the events; the
        // run id reuses payload.runId when it is non-blank.
        val sessionId = java.util.UUID.randomUUID().toString()
        val runId = payload.runId.takeIf(String::isNotBlank) ?: java.util.UUID.randomUUID().toString()
        val trackingParams = buildTrackingParams(payload)
        val babiParams = HomeInputBabiParamBuilder.buildBabiParams(
            payload,
            trackingParams,
            runId,
            "coversation"
        )
        // The run-extra JSON string is built once and used both as send metadata and as the
        // tracker's seed.
        val meta = buildRunExtra(payload, trackingParams, babiParams)
        val reportParams = buildInspirationReportParams(payload.inspirationParams, taskTypeToEditType(payload.taskType))
        // Each return after this point closes the thread first, either directly or through the
        // catch block below.
        val thread = createAgentThread(
            sourceType,
            sessionId,
            PippitUserInfo(workspaceId),
            true,
            payload.taskType.value,
            agentDetailRequestCategory = null,
            listener = NoOpAgentThreadListener,
            reportParams = reportParams
        )

        // Part building may throw; the thread is closed and a failure with an empty default
        // message is returned, before any start event is reported.
        val messageParts = try {
            val parts = buildParts(payload)
            // Product reference parts are appended only for the nest agent source type, so video
            // and drama routes never carry them.
            if (sourceType == "pippit_nest_agent" && payload.productReferenceParts.isNotEmpty()) {
                parts + payload.productReferenceParts
            } else {
                parts
            }
        } catch (error: Exception) {
            thread.close()
            return failedSubmitResult(error, "").logSubmitResult(payload)
        }
        // Assistant preset messages are built with the same session and run ids as the user
        // message.
        val presetParts = HomeInputPresetPartSubmitMapper.buildAssistantMessages(payload, sessionId, runId)
        // A preset-only submission with no own parts is sent without a user message.
        val pendingMessage = if (HomeInputPresetPartSubmitMapper.isPresetOnly(payload) &&
            messageParts.isEmpty() && !presetParts.isNullOrEmpty()
        ) {
            null
        } else {
            // The user message carries the final parts, including any product reference parts
            // added above.
            PPMessage(
                role = AgentRole.USER.value,
                threadId = sessionId,
                runId = runId,
                content = messageParts,
                createdAt = System.currentTimeMillis()
            )
        }
        // The tracker wraps the send below and gets one status mark: REJECTED, UNCERTAIN or
        // ACCEPTED.
        val trackingParser = CreationSubmitTracker(JSONObject(meta))
        // Preload settings are computed only for replicate-enabled routes and from the final parts
        // list; otherwise null is passed to the pending opener and the flow opener.
        val preloadVisibleSettings = if (replicateEnabled) {
            HomeUnifiedAgentGeneralSettingsBuilder.buildSettingsFromParts(payload, messageParts)
        } else {
            null
        }
        // Wall-clock start of the handoff, passed as requestStartedAt on the fail and success
        // events.
        val handoffStartedAt = System.currentTimeMillis()
        reportAgentModeSend(payload)
        reportAgentSubmitEvent(
            payload = payload,
            stage = "start",
            sessionId = sessionId,
            question = runId
        )

        // Both live outside the try so the catch can complete the pending token and skip a
        // duplicate fail event; for example, if building or opening the URL throws after the
        // success event, no fail event follows.
        var launchToken: UnifiedAgentPendingSubmission? = null
        var successReported = false
        try {
            // A pending conversation view opens only when the payload allows it and the route is
            // replicate-enabled; the returned token later receives the run id or a failure.
            launchToken = HomeUnifiedAgentConversationFlowOpener.openPendingIfNeeded(
                context,
                payload.allowPendingSubmission && replicateEnabled,
                sessionId,
                runId,
                trackingParams,
                preloadVisibleSettings,
                submitStartAt
            )
            // onPrepare runs only when a pending view actually opened; onSuccess below runs in
            // either case, before the send.
            if (launchToken != null) {
                onPrepare()
            }
            onSuccess()
            // The send goes through the tracker so the request is recorded against the metadata.
            val sendResult = trackingParser.track {
                thread.sendMessage(pendingMessage, meta, presetParts)
            }
            // Any non-zero error code marks the submission rejected with the code as reason; codes
            // other than mobile-bind are thrown to the catch, which closes the thread and reports
            // the failure.
            if (sendResult.errorCode != 0) {
                trackingParser.markStatus(
                    CreationSubmitTracker.Status.REJECTED,
                    reason = sendResult.errorCode.toString()
                )
                // A blank or missing server message is replaced with the generic send-failure
                // text.
                val errorMessage = sendResult.errorMsg?.takeIf(String::isNotBlank) ?: "消息发送失败，请稍后重试"
                val errorCode = UnifiedAgentMobileBindRequiredErrorCodes.normalizeCode(sendResult.errorCode)
                if (!UnifiedAgentMobileBindRequiredErrorCodes.isMobileBindRequired(errorCode)) {
                    throw IllegalStateException(errorMessage)
                }
                // The bind path closes and reports the failure itself and returns without
                // throwing, so the catch block does not report it again.
                thread.close()
                reportAgentSubmitEvent(payload, "fail", handoffStartedAt, sessionId, runId, errorMessage, submitStartAt)
                val pending = launchToken
                // Without a pending view the bind handler is shown; with one, the token is
                // completed with the bind flag so the pending page can react, then onFail runs.
                if (pending == null) {
                    HomeInputMobileBindRequiredHandler.show(context, onFail)
                } else {
                    pending.complete(mobileBindRequired = true)
                    onFail()
                }
                return SubmitResult.MobileBindRequired(errorMessage, errorCode).logSubmitResult(payload)
            }
            // A zero error code with no run result is marked uncertain and treated as a failure
            // through the catch.
            if (sendResult.submitRunResult == null) {
                trackingParser.markStatus(CreationSubmitTracker.Status.UNCERTAIN, reason = "missing_result")
                throw IllegalStateException(
                    sendResult.errorMsg?.takeIf(String::isNotBlank) ?: "消息发送失败，请稍后重试"
                )
            }
            // The server run id is preferred; the locally chosen run id is kept when the server
            // returns none.
            val resolvedRunId = sendResult.submitRunResult?.run?.runId?.takeIf(String::isNotBlank) ?: runId
            trackingParser.markStatus(CreationSubmitTracker.Status.ACCEPTED, sessionId, resolvedRunId)
            // Set before the success event so a later exception does not also emit a fail event.
            successReported = true
            reportAgentSubmitEvent(
                payload = payload,
                stage = "success",
                requestStartedAt = handoffStartedAt,
                sessionId = sessionId,
                question = resolvedRunId,
                submitEndTime = submitStartAt
            )
            // The thread is closed once the send is accepted, before the conversation is opened.
            thread.close()
            // Built on every success, but only the non-pending branch uses it.
            val openSchema = buildUrl(sessionId, resolvedRunId, trackingParams)
            val pending = launchToken
            // A pending view is completed with the resolved run id and always counts as opened.
            val opened = if (pending != null) {
                pending.complete(resolvedRunId)
                true
            } else {
                // Keyboard dismissal happens only on replicate-enabled routes that open a new
                // page.
                if (replicateEnabled) {
                    dismissKeyboardBeforeUnifiedAgentOpen(context)
                }
                HomeSubmittedAgentFlow.openAgentConversation(
                    context,
                    replicateEnabled,
                    sessionId,
                    resolvedRunId,
                    trackingParams,
                    openSchema,
                    openOrigin,
                    preloadVisibleSettings,
                    submitStartAt
                )
            }
            // An open that reports false maps to Failed with an empty message even though the
            // message was already accepted.
            return if (opened) {
                SubmitResult.Success.logSubmitResult(payload)
            } else {
                SubmitResult.Failed("").logSubmitResult(payload)
            }
        } catch (error: Exception) {
            // The pending token is completed with no arguments, the thread is closed, and the fail
            // event uses the local run id and the error message or the generic text.
            launchToken?.complete()
            thread.close()
            if (!successReported) {
                reportAgentSubmitEvent(
                    payload,
                    "fail",
                    handoffStartedAt,
                    sessionId,
                    runId,
                    error.message ?: "消息发送失败，请稍后重试",
                    submitStartAt
                )
            }
            // The third argument tells the result builder whether a pending view had been opened.
            return failedSubmitResult(
                error,
                "消息发送失败，请稍后重试",
                launchToken != null
            ).logSubmitResult(payload)
        }
    }

    /**
     * Turbo and direct generation pass the payload builders to the launcher, which assembles the
     * video input, session URL and run extra itself; the ratio is passed as its string form or
     * null.
     */
    private suspend fun submitTurboVideoTask(
        context: Context,
        payload: HomeSubmitPayload,
        onSuccess: () -> Unit
    ): SubmitResult {
        return HomeTurboVideoTaskLauncher.submit(
            context,
            payload,
            onSuccess,
            ::buildTrackingParams,
            ::buildVideoInput,
            ::buildSessionUrl,
            ::buildRunExtra,
            payload.ratio?.let { ratioToString(it) }
        ).logSubmitResult(payload)
    }

    /**
     * Appends the tracking params plus thread and run ids, in both camelCase and snake_case, and
     * close_parent_on_close as JSON params to the configured home-page schema; toMutableMap works
     * on a copy, so the caller's map stays unchanged and same-named tracking keys are overwritten.
     */
    fun buildLynxUrl(
        sessionId: String,
        runId: String,
        trackingParams: Map<String, String>
    ): String {
        val homePageSchema = obtainConfig(PipPitLynxSchemaConfigSettings::class)
            .inspirationConfig.homePage.schema
        return UrlUtils.appendJsonParams(
            homePageSchema,
            JSONObject(
                trackingParams.toMutableMap().apply {
                    this["threadId"] = sessionId
                    this["thread_id"] = sessionId
                    this["runId"] = runId
                    this["run_id"] = runId
                    this["close_parent_on_close"] = "1"
                }
            ))
    }

    /**
     * Builds the asset page URL: session id, a preset-suggestion flag ("1" when presetSession is
     * non-blank), task type and a white loading color, then the tool params, which are added last
     * and overwrite any same-named key.
     */
    fun buildSessionUrl(
        trackingParams: Map<String, String>,
        sessionId: String,
        payload: HomeSubmitPayload
    ): String {
        val config = obtainConfig(PipPitLynxSchemaConfigSettings::class).inspirationConfig
        val params = trackingParams.toMutableMap().apply {
            this["session_id"] = sessionId
            this["fromPresetSug"] = if (payload.presetSession.isNullOrBlank()) "0" else "1"
            this["taskType"] = payload.taskType.value
            this["loading_bgcolor"] = "ffffff"
            putAll(buildToolParams(trackingParams, payload.taskType.value))
        }
        return UrlUtils.appendParams(config.assetConfig.schema, params)
    }

    /**
     * Opens the unified agent page with thread and run ids in both spellings, added as JSON
     * params.
     */
    fun buildUnifiedAgentUrl(
        threadId: String,
        runId: String,
        trackingParams: Map<String, String>
    ): String {
        val params = trackingParams.toMutableMap().apply {
            this["threadId"] = threadId
            this["thread_id"] = threadId
            this["runId"] = runId
            this["run_id"] = runId
        }
        // The replace swaps the unified agent channel in the fixed schema for the drama channel,
        // so the opened page is tagged as the drama agent.
        val openSchema = "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_unified_agent&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=agent_edit".replace(
            oldValue = "channel=$UNIFIED_AGENT_CHANNEL",
            newValue = "channel=$DRAMA_AGENT_CHANNEL"
        )
        return UrlUtils.appendJsonParams(openSchema, JSONObject(params))
    }

    /**
     * Builds video agent parts in order: imitation video (if any), remaining attachments,
     * characters, the trimmed prompt as text, and always a final video-settings data part.
     */
    fun buildMessageParts(payload: HomeSubmitPayload): List<MessagePart> {
        val referenceAttachment = findReferenceAttachment(payload)
        val attachmentParts = ArrayList<MessagePart>()
        attachmentParts += buildAttachmentParts(
            payload,
            filterSubmitAttachments(payload, referenceAttachment)
        )

        // The imitation part is inserted at index 0, so it comes before every attachment part; it
        // is skipped when replicate references do not apply.
        if (shouldUseReplicateReference(payload)) {
            buildImitationVideoPart(payload, referenceAttachment)?.let { attachmentParts.add(0, it) }
        }
        attachmentParts += buildCharacterParts(payload)
        val promptText = payload.prompt.trim()
        // A blank prompt adds no text part; the video-settings part is still added.
        if (promptText.isNotEmpty()) {
            attachmentParts += MessagePart(
                type = PartType.TEXT.value,
                mimeType = "plain/text",
                content = promptText
            )
        }

        attachmentParts += MessagePart(
            type = PartType.DATA.value,
            mimeType = "biz/video_settings",
            content = buildVideoSettings(payload).toString()
        )
        return attachmentParts
    }

    /**
     * Picks the first match: the marketing assembler's parts, preset-only form parts, preset parts
     * plus attachments, or the default assembly below.
     */
    fun buildUnifiedAgentMessageParts(payload: HomeSubmitPayload): List<MessagePart> {
        val messageParts = ArrayList<MessagePart>()
        val referenceAttachment = findReferenceAttachment(payload)
        // The assembler gets pre-built attachment, character and imitation parts; a non-null
        // result is returned as is and skips all later branches.
        MarketingHomeSubmitMessageAssembler.assembleSubmitParts(
            payload,
            buildAttachmentParts(payload, filterSubmitAttachments(payload, referenceAttachment)),
            buildCharacterParts(payload),
            buildImitationVideoPart(payload, referenceAttachment)
        )?.let { return it }
        if (HomeInputPresetPartSubmitMapper.isPresetOnly(payload)) {
            return HomeInputPresetPartSubmitMapper.buildMessageParts(
                payload,
                HomeInputPresetPartSubmitMapper.buildFormParts(payload)
            )
        }
        // With preset parts present, they go first and the attachment parts follow; characters,
        // prompt and settings are not added in this branch.
        if (payload.presetParts.isNotEmpty()) {
            return HomeInputPresetPartSubmitMapper.buildMessageParts(
                payload,
                HomeInputPresetPartSubmitMapper.toMessageParts(payload) +
                    buildAttachmentParts(payload, filterSubmitAttachments(payload, referenceAttachment))
            )
        }
        messageParts += buildAttachmentParts(payload, filterSubmitAttachments(payload, referenceAttachment))
        messageParts += buildCharacterParts(payload)
        // Added after attachments and characters but at index 0, so the imitation video still ends
        // up first.
        buildImitationVideoPart(payload, referenceAttachment)?.let { messageParts.add(0, it) }
        val promptText = payload.prompt.trim()
        if (promptText.isNotEmpty()) {
            // The prompt is sent as a data part; on a rewrite it also carries the trimmed original
            // prompt under origin_content.
            val promptData = JSONObject().apply {
                put("content", promptText)
                if (payload.isRewrite) {
                    put("origin_content", payload.originalPrompt.trim())
                }
            }
            messageParts += MessagePart(
                type = PartType.DATA.value,
                mimeType = "biz/x_data_prompt_text",
                content = promptData.toString()
            )
        }
        val generalSettings = HomeUnifiedAgentGeneralSettingsBuilder.buildSettings(payload)
        // Settings are added only when the built JSON has at least one key.
        if (generalSettings.length() > 0) {
            messageParts += MessagePart(
                type = PartType.DATA.value,
                mimeType = "biz/general_agent_settings",
                content = generalSettings.toString()
            )
        }
        // The preload skill part, when present, is always last.
        payload.buildPreloadSkillPart()?.let { messageParts += it }
        return messageParts
    }

    /**
     * Builds drama parts: attachments and characters, then either the preset parts or a single
     * text part.
     */
    fun buildDramaMessageParts(payload: HomeSubmitPayload): List<MessagePart> {
        val messageParts = ArrayList<MessagePart>()
        messageParts += buildAttachmentParts(
            payload,
            filterSubmitAttachments(payload, findReferenceAttachment(payload))
        )
        messageParts += buildCharacterParts(payload)
        if (payload.presetParts.isNotEmpty()) {
            messageParts += HomeInputPresetPartSubmitMapper.toMessageParts(payload)
        } else {
            // An empty trimmed prompt is replaced by a fixed default drama request, so the text
            // part is never empty.
            val promptText = payload.prompt.trim().takeIf { it.isNotEmpty() }
            messageParts += MessagePart(
                type = PartType.TEXT.value,
                mimeType = "text/plain",
                content = promptText ?: "制作一部短剧"
            )
        }
        return messageParts
    }

    /**
     * Builds the shared tracking map used by URLs, run extra and babi params; later writes
     * overwrite earlier keys.
     */
    fun buildTrackingParams(payload: HomeSubmitPayload): MutableMap<String, String> {
        val trackingParams = buildEntryReportParams(
            payload.inspirationParams,
            "creation",
            "creation",
            "input_frame",
            taskTypeToEditType(payload.taskType),
            payload.isRewrite
        )
        // The entrance value is written under both spellings so either key reads the same value.
        trackingParams["entranceFrom"] = resolvePayloadEntranceFrom(payload)
        trackingParams["entrance_from"] = trackingParams.getValue("entranceFrom")
        // Model capability flags are added only when a model is selected, as "1" or "0".
        payload.selectedModel?.let { model ->
            trackingParams["supportExtendResult"] = if (model.videoIsSupportExtendResult) "1" else "0"
            trackingParams["supportResultAsReference"] = if (model.videoIsSupportResultAsReference) "1" else "0"
        }
        if (!payload.presetSession.isNullOrBlank()) {
            trackingParams["fromSugCreate"] = "1"
        }
        // The reference id is added only when replicate references apply and a replicate asset id
        // is set; template_id copies it only when a share URL is also present.
        resolveReferenceId(payload)?.let { referenceId ->
            trackingParams["referenceId"] = referenceId
            trackingParams["reference_id"] = referenceId
            if (!payload.replicate?.shareUrl.isNullOrBlank()) {
                trackingParams["template_id"] = referenceId
            }
        }
        // referenceUrl prefers the share URL and falls back to the video URL, while reference_url
        // below comes only from the share URL and is not gated by shouldUseReplicateReference.
        resolveVideoShareUrl(payload)?.let { trackingParams["referenceUrl"] = it }
        payload.replicate?.shareUrl
            ?.takeIf(String::isNotBlank)
            ?.let { trackingParams["reference_url"] = it }
        // Fork submissions are flagged here even when presetSession is blank.
        if (payload.shouldForkSug()) {
            trackingParams["fromPresetSug"] = "1"
        }
        return trackingParams
    }

    /**
     * Builds the turbo video request JSON from the prompt, the filtered attachments, model
     * settings and the imitation reference; it throws when a video-generation submit lacks a
     * usable model.
     */
    private fun buildPayloadJson(payload: HomeSubmitPayload): JSONObject {
        val promptText = payload.prompt.trim()

        val images = JSONArray()
        val videos = JSONArray()
        val audios = JSONArray()
        val referenceAttachment = findReferenceAttachment(payload)
        val attachments = filterSubmitAttachments(payload, referenceAttachment)

        val imageAuditKeys = resolveSendingImageAuditKeys(payload, attachments)
        val videoAuditKeys = resolveSendingVideoAuditKeys(payload, attachments)
        val audioAuditKeys = resolveSendingAudioAuditKeys(payload, attachments)

        val extendJson = buildExtendSupportJson(payload)
        val isVideoAgent = payload.generationMode == HomeSubmitGenerationMode.VIDEO_GEN
        // In video-generation mode the video model wins when set; otherwise the selected model is
        // used.
        val selectedModel = when {
            isVideoAgent && payload.videoModel != null -> payload.videoModel
            else -> payload.selectedModel
        }
        // Video mode uses only the video smart-auto flag; other modes also count a model whose key
        // is the smart-auto key.
        val isSmartAutoModelSelected = if (isVideoAgent) payload.videoSmartAuto else (payload.smartAuto || isSmartAutoModel(selectedModel))
        // A video-generation submit needs an explicit, video-capable model unless smart auto picks one.
        require(
            !(isVideoAgent && !isSmartAutoModelSelected && (
                selectedModel == null ||
                    selectedModel.modelKey.isBlank() ||
                    isSmartAutoModel(selectedModel) ||
                    isImageOrSeedreamModel(selectedModel) ||
                    selectedModel.modelType.equals("audio", ignoreCase = true)
                ))
        ) { "消息发送失败，请稍后重试" }

        // Attachments that are neither audio nor image/video are ignored; audio needs an audit
        // JSON and images/videos need asset ids, otherwise they are skipped with a warning.
        attachments.forEach { attachment ->
            when {
                attachment.isAudio() -> {
                    val audioJson = attachment.buildAudioAuditJson(audioAuditKeys)
                    if (audioJson == null) {
                        BLog.warn(
                            TAG,
                            "skip_turbo_video_audio_without_submit_id, attachmentId=${attachment.id}, state=${attachment.state}"
                        )
                    } else {
                        audios.put(audioJson)
                    }
                }
                attachment.isImageOrVideo() -> {
                    val assetInfo = JSONObject().apply {
                        // Missing sizes become 0; video duration is milliseconds cut to whole
                        // seconds, so 2500 ms becomes 2 and a missing value becomes 0.
                        put("width", attachment.width ?: 0)
                        put("height", attachment.height ?: 0)
                        if (attachment.type == "video") {
                            put(
                                "duration",
                                ((attachment.durationMs ?: 0L) / 1000L)
                                    .coerceAtLeast(0L)
                            )
                        }
                    }
                    val remoteImage = JSONObject().apply {
                        put("metadata", assetInfo)
                        // Audit scenes are written under both key spellings and only when the list
                        // is non-empty.
                        if (attachment.type == "image" && imageAuditKeys.isNotEmpty()) {
                            put("security_check_scene", JSONArray(imageAuditKeys))
                            put("securityCheckScene", JSONArray(imageAuditKeys))
                        }
                        if (attachment.type == "video") {
                            if (videoAuditKeys.isNotEmpty()) {
                                put("security_check_scene", JSONArray(videoAuditKeys))
                                put("securityCheckScene", JSONArray(videoAuditKeys))
                            }
                        }
                    }
                    // putAssetIds writes the asset ids into the object and returns false when
                    // there are none, in which case the item is dropped.
                    if (!attachment.putAssetIds(remoteImage)) {
                        BLog.warn(
                            TAG,
                            "skip_turbo_video_material_without_submit_id, attachmentId=${attachment.id}, type=${attachment.type}, state=${attachment.state}"
                        )
                    } else if (attachment.type == "video") {
                        videos.put(remoteImage)
                    } else {
                        images.put(remoteImage)
                    }
                }
            }
        }

        // Media arrays are added only when non-empty, so a text-only submit has no images, videos
        // or audios key.
        return JSONObject().apply {
            put("prompt", promptText)
            put("resultActionConfig", extendJson)
            if (images.length() > 0) put("images", images)
            if (videos.length() > 0) put("videos", videos)
            if (audios.length() > 0) put("audios", audios)
            // Duration is written, in both spellings, only when positive; a duration of 0 omits
            // both keys.
            payload.duration?.value?.takeIf { it > 0 }?.let {
                put("duration_sec", it)
                put("durationSec", it)
            }
            payload.ratio?.let { ratioToString(it) }?.let { put("ratio", it) }
            payload.language?.code
                ?.takeIf(String::isNotBlank)
                ?.let { put("language", it) }
            // Model and seed are left out under smart auto so the server chooses them.
            selectedModel?.modelKey?.let { model ->
                if (!isSmartAutoModelSelected && model.isNotBlank()) {
                    put("model", model)
                }
            }
            payload.resolution
                ?.takeIf(String::isNotBlank)
                ?.let { put("resolution", it) }
            payload.seed?.let { seed ->
                if (!isSmartAutoModelSelected) {
                    put("seed", seed)
                }
            }
            payload.presetSession
                ?.takeIf(String::isNotBlank)
                ?.let { put("", it) }
            // Characters come from all payload attachments, not the filtered list.
            val characters = payload.attachments
                .mapNotNull { resolveCharacterId(it) }
            if (characters.isNotEmpty()) {
                put("characters", JSONArray(characters))
            }
            // The imitation reference is wrapped in a one-element array under both spellings.
            buildImitationVideoInfo(payload, referenceAttachment)?.let {
                put("imitation_videos", JSONArray().put(it))
                put("imitationVideos", JSONArray().put(it))
            }
        }
    }

    /**
     * Returns one copy of the model's image audit key per image attachment, or an empty list when
     * the key is missing or blank; for example, three images with key "k" give ["k","k","k"].
     */
    private fun resolveSendingImageAuditKeys(
        payload: HomeSubmitPayload,
        attachments: List<Attachment>
    ): List<String> {
        val authScene = payload.selectedModel?.imageAuditKey
            ?.takeIf(String::isNotBlank)
        return attachments.asSequence()
            .filter { it.type == "image" }
            .mapNotNull { authScene }
            .toList()
    }

    /**
     * Same as the image version for video attachments and the model's video audit key.
     */
    private fun resolveSendingVideoAuditKeys(
        payload: HomeSubmitPayload,
        attachments: List<Attachment>
    ): List<String> {
        val authScene = payload.selectedModel?.videoAuditKey
            ?.takeIf(String::isNotBlank)
        return attachments.asSequence()
            .filter { it.type == "video" }
            .mapNotNull { authScene }
            .toList()
    }

    /**
     * Same as the image version for audio attachments and the model's audio audit key.
     */
    private fun resolveSendingAudioAuditKeys(
        payload: HomeSubmitPayload,
        attachments: List<Attachment>
    ): List<String> {
        val authScene = payload.selectedModel?.audioAuditKey
            ?.takeIf(String::isNotBlank)
        return attachments.asSequence()
            .filter { it.type == "audio" }
            .mapNotNull { authScene }
            .toList()
    }

    /**
     * Builds the video agent settings part; missing values fall back to an empty language, ratio
     * 1, duration 0 and an empty accent.
     */
    private fun buildVideoSettings(payload: HomeSubmitPayload): JSONObject {
        return JSONObject().apply {
            put("language", payload.language?.code.orEmpty())
            put("ratio", payload.ratio?.configValue ?: 1)
            put("duration", payload.duration?.value ?: 0)
            // Subtitles are on only when the package style value is 0, and the business flag is
            // true only when the option value is "1".
            put("show_subtitle", payload.selectedPackageStyle.value == 0)
            put("accent", payload.accent?.code.orEmpty())
            put("is_for_business", payload.businessOption.value == "1")
            // The same mode is sent twice: as the numeric code from toGenerateModeCode and as its
            // raw value.
            put("video_mode", toGenerateModeCode(payload.generateMode))
            put("generate_mode", payload.generateMode.value)
            put("result_action_config", buildExtendSupportJson(payload))
            payload.resolution
                ?.takeIf(String::isNotBlank)
                ?.let { put("resolution", it) }
            payload.selectedModel?.modelKey
                ?.takeIf(String::isNotBlank)
                ?.let { put("video_agent_chain", it) }
        }
    }

    /**
     * Builds the send metadata: tracking params as the base, fixed creation keys, an inputInfo
     * block, client extras and babi params, returned as a JSON string.
     */
    fun buildRunExtra(
        payload: HomeSubmitPayload,
        trackingParams: Map<String, String>,
        babiParam: JSONObject
    ): String {
        val promptText = payload.prompt.trim()

        val extendSupportMap = buildExtendSupportJson(payload)
        val audioInputParams = payload.audioResolution?.values ?: emptyMap()
        val audioInputType = payload.audioResolution?.profile?.promptPolicy
        val inputInfo = JSONObject().apply {
            // The prompt is blanked when the audio params say they are tracked instead.
            put(
                "prompt",
                if (AudioTrackingParams.shouldTrack(audioInputParams, audioInputType)) "" else promptText
            )
            payload.presetSession?.let { put("", it) }
            // First asset ids of all attachments joined with "&", for example "a1&a2"; the second
            // ids form pippitAssetList the same way, and either key is omitted when empty.
            val assetIds = payload.attachments
                .mapNotNull { it.resolveAssetPair()?.first }
                .joinToString("&")
            if (assetIds.isNotEmpty()) {
                put("assetList", assetIds)
            }
            val pippitAssetIds = payload.attachments
                .mapNotNull { it.resolveAssetPair()?.second }
                .joinToString("&")
            if (pippitAssetIds.isNotEmpty()) {
                put("pippitAssetList", pippitAssetIds)
            }
            payload.duration?.let { duration ->
                put("duration", duration.value.toString())
            }
            payload.language?.let { language ->
                put("language", language.code)
                put("languageName", language.name)
            }
            payload.accent?.let { accent ->
                put("accent", accent.code)
                put("accentName", accent.name)
            }
            resolveReplicateVideoAssetIds(payload)?.let { referenceId ->
                put("referenceId", referenceId)
            }
            resolveReplicateUrl(payload)?.let { referenceUrl ->
                put("referenceUrl", referenceUrl)
            }
            put("is_rewrite", toFlag(payload.isRewrite))
            put("resultActionConfig", extendSupportMap)
            AudioTrackingParams.putTrackingParams(this, audioInputParams, audioInputType)
        }

        return JSONObject().apply {
            // Tracking params go in first except generate_mode, so the fixed keys below overwrite
            // any tracking key of the same name.
            trackingParams
                .filterKeys { it != "generate_mode" }
                .forEach { (key, value) ->
                    put(key, value)
                }
            put("createType", "new")
            put("protocol_version", "native")
            put("inputInfo", inputInfo)
            put("resultActionConfig", extendSupportMap)
            put("clientExtra", JSONObject().apply {
                put("pageFrom", "creation")
                put("tabName", "creation")
                put("taskType", payload.taskType.value)
                put("fromSugCreate", if (payload.presetSession.isNullOrBlank()) "0" else "1")
                put("is_rewrite", toFlag(payload.isRewrite))
                put("resultActionConfig", extendSupportMap)
            })
            put("client_extra", buildCreationReportJson(payload))
            put("babi_param", babiParam)
            // Catalog scene, submission ids and the model config key are added only when a
            // generation mode is set.
            payload.generationMode?.let { mode ->
                put("catalog_scene", HomeCatalogScene.sceneForMode(GenerationMode.fromValue(mode.value)))
                put("client_submission_id", payload.submissionId)
                put("submit_attempt_id", payload.submitAttemptId)
                payload.modelConfigKey
                    ?.takeIf(String::isNotBlank)
                    ?.let { put("model_config_key", it) }
            }
            AudioTrackingParams.putTrackingParams(this, audioInputParams, audioInputType)
            putNestAgentMode(payload)
        }.toString()
    }

    /**
     * Reports the submit click with the inspiration params plus run_id, and generate_mode only
     * when the monitor context has a non-blank value.
     */
    private fun reportAgentSubmit(payload: HomeSubmitPayload, stage: String, failReason: String = "") {
        val monitorContext = buildMonitorContext(payload)
        val generateMode = monitorContext.generateMode.takeIf { it.isNotBlank() }
        val generateModeParams = generateMode?.let { mapOf("generate_mode" to it) } ?: emptyMap()
        val params = buildInspirationReportParams(payload.inspirationParams, taskTypeToEditType(payload.taskType)) +
            mapOf("run_id" to payload.runId)
        InputBoxAgentSubmitMonitorHelper.reportSubmitClick(
            taskType = payload.taskType.value,
            editType = taskTypeToEditType(payload.taskType),
            stage = stage,
            failReason = failReason,
            attachmentCount = payload.attachments.size,
            hasPromptText = payload.prompt.isNotBlank(),
            modelId = payload.selectedModel?.modelId.orEmpty(),
            mode = monitorContext.agentMode,
            experimentGroup = monitorContext.agentModeExpGroup,
            monitorParams = params + generateModeParams
        )
    }

    /**
     * Reports one stage of the agent submit; requestStartedAt is a wall-clock time, while
     * submitEndTime is an elapsedRealtime start mark.
     */
    private fun reportAgentSubmitEvent(
        payload: HomeSubmitPayload,
        stage: String,
        requestStartedAt: Long? = null,
        sessionId: String = "",
        question: String? = "",
        closeReason: String = "",
        submitEndTime: Long? = null
    ) {
        val monitorContext = buildMonitorContext(payload)
        // Submit cost is computed only for a positive mark: with a mark of 10000 and
        // elapsedRealtime now 12500 the cost is 2500 ms; a mark of 0 sends a null cost.
        val meaningfulSubmitEnd = submitEndTime?.takeIf { it > 0L }
        val submitCost = meaningfulSubmitEnd?.let { SystemClock.elapsedRealtime() - it }
        val params = buildInspirationReportParams(
            payload.inspirationParams,
            taskTypeToEditType(payload.taskType)
        ).let { baseParams ->
            val generateMode = monitorContext.generateMode.takeIf { it.isNotBlank() }
            if (generateMode != null) {
                baseParams + mapOf("generate_mode" to generateMode)
            } else {
                baseParams
            }
        }
        InputBoxAgentSubmitMonitorHelper.reportSubmitEvent(
            taskType = payload.taskType.value,
            editType = taskTypeToEditType(payload.taskType),
            stage = stage,
            requestStartedAt = requestStartedAt,
            submitCost = submitCost,
            sessionId = sessionId,
            question = question,
            closeReason = closeReason,
            attachmentCount = payload.attachments.size,
            hasPromptText = payload.prompt.isNotBlank(),
            modelId = payload.selectedModel?.modelId.orEmpty(),
            mode = monitorContext.agentMode,
            experimentGroup = monitorContext.agentModeExpGroup,
            monitorParams = params
        )
    }

    /**
     * Reports a blocked submit with counts of all, abnormal and still-loading attachments; page,
     * page type and entrance come from the first non-blank alias in the inspiration params.
     */
    private fun reportSubmitBlock(payload: HomeSubmitPayload, blockType: String, blockReason: String, abnormalAttachmentCount: Int) {
        val monitorContext = buildMonitorContext(payload)
        val loadingCount = payload.attachments.count { it.state == AttachmentState.LOADING }
        InputBoxSubmitBlockActionReporter(
            action = "show",
            blockType = blockType,
            blockReason = blockReason,
            currentPage = monitorContext.currentPage,
            tabName = monitorContext.tabName,
            editType = monitorContext.editType,
            pageFrom = payload.inspirationParams.findFirstNonBlank("page_from", "pageFrom").orEmpty(),
            pageType = payload.inspirationParams.findFirstNonBlank("page_type", "pageType").orEmpty(),
            entranceFrom = payload.inspirationParams.findFirstNonBlank("entrance_from", "entranceFrom", "enter_from")
                ?: "input_frame",
            taskType = payload.taskType.value,
            modelType = payload.selectedModel?.modelId.orEmpty(),
            sessionId = monitorContext.sessionId,
            submitIntentId = UUID.randomUUID().toString(),
            attachmentCount = payload.attachments.size,
            abnormalAttachmentCount = abnormalAttachmentCount,
            processingAttachmentCount = loadingCount
        ).report()
    }

    /**
     * Cost is wall-clock time since startedAt; a non-numeric error code is reported as -1.
     */
    private fun reportPreSendCheckEnd(payload: HomeSubmitPayload, stage: String, startedAt: Long, errorCode: String) {
        val monitorContext = buildMonitorContext(payload)
        InputBoxPerfStageReporter(
            stage = "pre_send_check_end",
            status = stage,
            metricKey = joinStageStatus("pre_send_check_end", stage),
            costMs = System.currentTimeMillis() - startedAt,
            sessionId = monitorContext.sessionId,
            batchId = monitorContext.batchId,
            attachmentCount = payload.attachments.size,
            scene = monitorContext.scene,
            taskType = monitorContext.taskType,
            agentName = monitorContext.agentName,
            currentPage = monitorContext.currentPage,
            tabName = monitorContext.tabName,
            editType = monitorContext.editType,
            selectedModel = monitorContext.selectedModel,
            networkType = monitorContext.networkType,
            errorCode = errorCode.toIntOrNull() ?: -1
        ).report()
    }

    /**
     * Reports the agent-mode "send" action with the payload's presentation group, entry, mode and
     * report context.
     */
    private fun reportAgentModeSend(payload: HomeSubmitPayload) {
        InputBoxAgentModeReportHelper.reportAgentMode(
            "send",
            payload.agentModePresentation.experimentGroup,
            payload.agentModePresentation.entry,
            payload.agentMode,
            payload.agentModeReportContext
        )
    }

    /**
     * Pipeline for the turbo input: base payload JSON, then the payload's override merge, then the
     * creation-mode policy, and finally inspirationId when one can be built.
     */
    fun buildVideoInput(payload: HomeSubmitPayload): JSONObject {
        val payloadJson = buildPayloadJson(payload)
        val mergedPayloadJson = HomeTurboVideoSubmitOverridesMerger
            .mergeOverrides(payloadJson, payload.turboVideoOverrides)
        val adjustedPayloadJson = CreationModeVideoPartParamPolicy
            .applyMode(mergedPayloadJson, payload.creationMode)

        return adjustedPayloadJson.apply {
            buildInspirationJson(payload.inspirationParams)?.let {
                put("inspirationId", it)
            }
        }
    }

    /**
     * True only when no replicate asset id or share URL is set and the prompt contains a fixed
     * remix instruction.
     */
    private fun hasVideoRemixPrompt(payload: HomeSubmitPayload): Boolean {
        return payload.replicate?.assetId.isNullOrBlank() &&
            payload.replicate?.shareUrl.isNullOrBlank() &&
            payload.prompt.contains(
                "解析这个视频的爆点原因，并借鉴其文案、主题、画面风格等，重新做一个新视频;"
            )
    }

    /**
     * Prefers the first replicate video with a pippit asset id; an asset video with a pippit id is
     * used only when the remix prompt is present, otherwise there is no reference.
     */
    private fun findReferenceAttachment(payload: HomeSubmitPayload): Attachment? {
        payload.attachments
            .firstOrNull { isReplicateVideoAttachment(it) }
            ?.let { return it }
        if (!hasVideoRemixPrompt(payload)) {
            return null
        }
        return payload.attachments.firstOrNull { isAssetVideoAttachment(it) }
    }

    /**
     * Returns null when there is no reference data; the part's assetId comes from the reference
     * attachment only when no replicate asset id or share URL is selected.
     */
    private fun buildImitationVideoPart(
        payload: HomeSubmitPayload,
        referenceAttachment: Attachment?
    ): MessagePart? {
        val selectedAssetId = payload.replicate?.assetId
            ?.takeIf { it.isNotBlank() }
        val selectedShareUrl = payload.replicate?.shareUrl
            ?.takeIf { it.isNotBlank() }
        val assetInfo = buildImitationVideoData(payload, referenceAttachment) ?: return null
        return MessagePart(
            type = PartType.DATA.value,
            mimeType = "biz/x_data_imitation_video",
            assetId = referenceAttachment?.pippitAssetId
                ?.takeIf { it.isNotBlank() && selectedAssetId == null && selectedShareUrl == null },
            content = assetInfo.toString()
        )
    }

    /**
     * camelCase variant for the turbo JSON: includes the assetId alias and the video URL, and
     * falls back to an object holding only the share URL.
     */
    private fun buildImitationVideoInfo(
        payload: HomeSubmitPayload,
        referenceAttachment: Attachment?
    ): JSONObject? {
        val assetInfo = buildAssetReference(
            payload = payload,
            referenceAttachment = referenceAttachment,
            includeAssetIdAlias = true,
            includeVideoUrl = true
        )
        if (assetInfo != null) {
            return assetInfo
        }
        val shareUrl = payload.replicate?.shareUrl
            ?.takeIf { it.isNotBlank() }
            ?: return null
        return JSONObject().apply {
            put("shareUrl", shareUrl)
        }
    }

    /**
     * Wraps the reference as {"video": ...}; with only a share URL it sends an explicit null video
     * plus share_url, and null when neither exists.
     */
    private fun buildImitationVideoData(
        payload: HomeSubmitPayload,
        referenceAttachment: Attachment?
    ): JSONObject? {
        buildAssetReference(
            payload = payload,
            referenceAttachment = referenceAttachment,
            includeAssetIdAlias = false,
            includeVideoUrl = false
        )?.let { assetReference ->
            return JSONObject().apply {
                put("video", assetReference)
            }
        }
        val shareUrl = payload.replicate?.shareUrl
            ?.takeIf { it.isNotBlank() }
            ?: return null
        return JSONObject().apply {
            put("video", JSONObject.NULL)
            put("share_url", shareUrl)
        }
    }

    /**
     * A replicate asset id wins over the attachment's pippit id; the flags add camelCase aliases
     * and the replicate video URL.
     */
    private fun buildAssetReference(
        payload: HomeSubmitPayload,
        referenceAttachment: Attachment?,
        includeAssetIdAlias: Boolean,
        includeVideoUrl: Boolean
    ): JSONObject? {
        val assetId = payload.replicate?.assetId
            ?.takeIf { it.isNotBlank() }
        if (assetId != null) {
            return JSONObject().apply {
                put("asset_id", assetId)
                if (includeAssetIdAlias) {
                    put("assetId", assetId)
                }
                if (includeVideoUrl) {
                    payload.replicate?.videoUrl
                        ?.takeIf { it.isNotBlank() }
                        ?.let { put("url", it) }
                }
            }
        }

        val pippitAssetId = referenceAttachment?.pippitAssetId
            ?.takeIf { it.isNotBlank() }
            ?: return null
        return JSONObject().apply {
            put("pippit_asset_id", pippitAssetId)
            if (includeAssetIdAlias) {
                put("pippitAssetId", pippitAssetId)
            }
        }
    }

    /**
     * Removes the attachment matching the replicate asset id, replicate placeholders with no ids,
     * and the reference attachment, so the reference travels only as the imitation part.
     */
    private fun filterSubmitAttachments(
        payload: HomeSubmitPayload,
        referenceAttachment: Attachment?
    ): List<Attachment> {
        val selectedAssetId = payload.replicate?.assetId
            ?.takeIf { it.isNotBlank() }
        return payload.attachments.filterNot { attachment ->
            (selectedAssetId != null && attachment.assetId == selectedAssetId) ||
                isReplicateVideoReference(attachment) ||
                attachment.id == referenceAttachment?.id
        }
    }

    /**
     * A replicate video without either id is a placeholder; it is never sent as a plain
     * attachment.
     */
    private fun isReplicateVideoReference(attachment: Attachment): Boolean {
        return attachment.type == "video" &&
            attachment.sourceType == "replicate" &&
            attachment.pippitAssetId.isNullOrBlank() &&
            attachment.assetId.isNullOrBlank()
    }

    /**
     * Asset videos qualify as references only with a non-blank pippit id, and only under the remix
     * prompt.
     */
    private fun isAssetVideoAttachment(attachment: Attachment): Boolean {
        return attachment.type == "video" &&
            attachment.sourceType == "asset" &&
            !attachment.pippitAssetId.isNullOrBlank()
    }

    /**
     * Replicate videos with a pippit id are always preferred as the reference.
     */
    private fun isReplicateVideoAttachment(attachment: Attachment): Boolean {
        return attachment.type == "video" &&
            attachment.sourceType == "replicate" &&
            !attachment.pippitAssetId.isNullOrBlank()
    }

    /**
     * A null option or key compares unequal, so it returns false.
     */
    private fun isSmartAutoModel(option: ModelOption?): Boolean {
        return option?.modelKey.equals("smart_auto_model", ignoreCase = true)
    }

    private fun isImageOrSeedreamModel(option: ModelOption): Boolean {
        return option.modelType.equals("image", ignoreCase = true) ||
            option.modelKey.contains("seedream", ignoreCase = true)
    }

    /**
     * Always true outside NestAgent; for NestAgent, true when a video model resolves or no image
     * model is chosen, so a non-smart-auto seedream selection with no video model gives false.
     */
    private fun shouldUseReplicateReference(payload: HomeSubmitPayload): Boolean {
        if (payload.taskType != PromptSugTaskType.NestAgent) return true
        return resolveVideoModel(payload) != null || !isImageModelSelected(payload)
    }

    /**
     * Any smart-auto flag or smart-auto model in any slot counts.
     */
    private fun hasSmartAutoModel(payload: HomeSubmitPayload): Boolean {
        return payload.smartAuto ||
            isSmartAutoModel(payload.selectedModel) ||
            isSmartAutoModel(payload.imageModel) ||
            isSmartAutoModel(payload.videoModel)
    }

    /**
     * Smart auto yields null even when a video model is set; otherwise the video model, or the
     * selected model if it is not image or seedream.
     */
    private fun resolveVideoModel(payload: HomeSubmitPayload): ModelOption? {
        if (hasSmartAutoModel(payload)) return null
        return payload.videoModel
            ?: payload.selectedModel?.takeIf { !isImageOrSeedreamModel(it) }
    }

    /**
     * Looks at the video model first, then the selected model; a null model gives false.
     */
    private fun isImageModelSelected(payload: HomeSubmitPayload): Boolean {
        val model = payload.videoModel ?: payload.selectedModel
        return model?.modelType.equals("image", ignoreCase = true) ||
            model?.modelKey?.contains("seedream", ignoreCase = true) == true
    }

    /**
     * Share URL preferred, video URL as fallback, and nothing when replicate references do not
     * apply.
     */
    private fun resolveVideoShareUrl(payload: HomeSubmitPayload): String? {
        if (!shouldUseReplicateReference(payload)) return null
        return payload.replicate?.shareUrl
            ?.takeIf { it.isNotBlank() }
            ?: payload.replicate?.videoUrl
                ?.takeIf { it.isNotBlank() }
    }

    private fun resolveReferenceId(payload: HomeSubmitPayload): String? {
        if (!shouldUseReplicateReference(payload)) return null
        return payload.replicate?.assetId
            ?.takeIf { it.isNotBlank() }
    }

    private fun resolveReplicateUrl(payload: HomeSubmitPayload): String? {
        if (!shouldUseReplicateReference(payload)) return null
        return payload.replicate?.shareUrl
            ?.takeIf { it.isNotBlank() }
            ?: payload.replicate?.videoUrl
                ?.takeIf { it.isNotBlank() }
    }

    /**
     * Only when a replicate asset id is set: first asset ids of video attachments joined with "&",
     * or null when none resolve.
     */
    private fun resolveReplicateVideoAssetIds(payload: HomeSubmitPayload): String? {
        if (!shouldUseReplicateReference(payload)) return null
        if (payload.replicate?.assetId.isNullOrBlank()) return null
        return payload.attachments
            .filter { it.type == "video" }
            .mapNotNull { it.resolveAssetPair()?.first }
            .takeIf { it.isNotEmpty() }
            ?.joinToString("&")
    }

    /**
     * Fills only the blank fields of the payload's monitor context with payload-derived defaults;
     * attachmentCount is always replaced by the current attachment count.
     */
    private fun buildMonitorContext(payload: HomeSubmitPayload): InputBoxTechMonitorContext {
        val base = payload.monitorContext
        val dimensions = buildAgentModeDimensions(
            payload.taskType.value,
            payload.agentMode,
            payload.agentModePresentation.experimentGroup
        )
        val attachmentCount = payload.attachments.size
        return base.copy(
            attachmentCount = attachmentCount,
            taskType = base.taskType.ifBlank { payload.taskType.value },
            scene = base.scene.ifBlank { payload.taskType.value },
            agentName = base.agentName.ifBlank {
                HomeInputAgentConfig.getAgentName(payload.taskType).orEmpty()
            },
            currentPage = base.currentPage.ifBlank { "creation" },
            tabName = base.tabName.ifBlank { "creation" },
            editType = base.editType.ifBlank {
                taskTypeToEditType(payload.taskType)
            },
            selectedModel = base.selectedModel.ifBlank { payload.selectedModel?.modelId.orEmpty() },
            agentMode = base.agentMode.ifBlank { dimensions.mode },
            agentModeExpGroup = base.agentModeExpGroup.ifBlank { dimensions.experimentGroup }
        )
    }

    private fun toFlag(value: Boolean) = if (value) "1" else "0"

    /**
     * The when is exhaustive over the enum, so a new mode value must get a code here before this
     * compiles.
     */
    private fun toGenerateModeCode(mode: GenerateModeOption): Int {
        return when (mode) {
            GenerateModeOption.AUTO -> 1
            GenerateModeOption.MANUAL -> 2
        }
    }

    /**
     * Channel names used as source types and schema channels; the unified channel serves only as
     * the text replaced in buildUnifiedAgentUrl.
     */
    companion object {
        private const val TAG = "HomeInputSubmitCoordinator"
        private const val VIDEO_AGENT_CHANNEL = "pippit_video_agent_v2_cn_app"
        private const val DRAMA_AGENT_CHANNEL = "pippit_drama_agent"
        private const val UNIFIED_AGENT_CHANNEL = "pippit_unified_agent"

        // The most materials a scene takes, as the upload validation allows by default.
        @JvmField
        val ITEM_LIMIT = SceneValidateConfig().maxTotalCount
    }

}
