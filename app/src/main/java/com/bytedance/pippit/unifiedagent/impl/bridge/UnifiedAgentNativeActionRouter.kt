/*
 * Routes each native action request from the agent page's web side to a native handler and returns
 * a JSON result synchronously. `handle` dispatches on the action string. Artifact-based handlers
 * first resolve artifacts from the payload plus the cached artifact list, then pick one, check it
 * is complete, and run tracking and the native screen or service. Long work such as run submit,
 * cancel, regenerate, enhance and grid actions is launched on the shared coroutine scope after the
 * immediate reply. Its outcome is reported later through the constructor callbacks, toasts, bridge
 * events or the save-task status manager. After a successful artifact action, `artifactKind` and
 * `artifactIds` are refreshed from the same request payload.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.PreviewSavePublishReturnFeedback
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentActiveRunInterruptGuard
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentActiveRunInterruptGuard.InterruptResult
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArchiveActions
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactActionService
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactGridAction
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactPreviewRouter
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactSaveActionRegistry
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactSaveSharePanel
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactTrackHelper
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactVideoEditLauncher
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewLocalSaveCoordinator
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewSavePublishEligibility
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewSource
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentVideoPostToolActionConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.getMaterialIdOrEmpty
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeRunActionService.NativeRunActionResult
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectForkActions
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentCanvasWebLinkSupport
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentCharacterCoverResolver
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentExitSource
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputBoxFragment
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputPrefillParser
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentThreadSkillTracker
import com.bytedance.pippit.unifiedagent.impl.shell.openSkillDetailForFragment
import com.mimenix.log.BLog
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Holds the page's activity, config, input box and session store, plus callbacks the host
 * supplies. The host learns of page exit, load finish, performance milestones, exit context
 * changes, run submit state and preview opening only through these callbacks.
 */
class UnifiedAgentNativeActionRouter(
    private var activity: FragmentActivity,
    private var pageConfig: UnifiedAgentPageConfig?,
    private var inputBoxFragment: UnifiedAgentInputBoxFragment?,
    private var sessionStore: AgentThreadSessionStore,
    private var sessionOwner: Any,
    private val currentArtifacts: () -> List<UnifiedAgentWithMetaArtifact>,
    private val scope: CoroutineScope,
    private val requestPageExit: (UnifiedAgentExitSource) -> Unit,
    private val onLoadFinished: (UnifiedAgentNativeActionRequest) -> Unit,
    private val onMessagePerformanceMilestone: (UnifiedAgentNativeActionRequest) -> Unit,
    private val onExitContextUpdate: (JSONObject) -> Unit,
    private val onRunSubmitPending: (Set<String>) -> Unit,
    private var onRunSubmitAccepted: (Set<String>) -> Unit,
    private var onRunSubmitRejected: (Set<String>) -> Unit,
    private val onPreviewOpened: (List<UnifiedAgentWithMetaArtifact>) -> Unit,
) : KoinComponent {
    /**
     * Injected through Koin and passed into the run action service, so submits and cancels share
     * the same tracker instance held here.
     */
    private val threadSkillTracker: UnifiedAgentThreadSkillTracker by inject()
    /**
     * Lazy, so the service is only built when the first run submit or cancel reaches it, using the
     * session store and owner given at construction.
     */
    private val runActionService by lazy { UnifiedAgentNativeRunActionService(sessionStore, sessionOwner, threadSkillTracker) }
    /**
     * Shared by the artifact resolver and by user-material preview, which parses the payload's
     * message object directly with it.
     */
    private val threadParser = UnifiedAgentThreadParser()
    private val producerDownloadManager: ProducerDownloadManager by inject()
    private var artifactResolver = UnifiedAgentNativeArtifactResolver(threadParser)
    private var characterCoverResolver = UnifiedAgentCharacterCoverResolver()
    private var archiveActions = UnifiedAgentArchiveActions()
    /**
     * Lazy, because it captures the activity, page config and the `resolveArtifacts` function
     * reference. Capabilities, notification permission and direct saves are delegated to it.
     */
    private val clientExperienceActionHandler by lazy {
        UnifiedAgentClientExperienceActionHandler(
            activity = activity,
            config = pageConfig,
            producerDownloadManager = producerDownloadManager,
            resolveArtifacts = ::resolveArtifacts,
            isArtifactValid = artifactResolver::shouldFilterAction,
        )
    }
    /**
     * Each read asks Koin again. `handleRunSubmit` reads it once into a local, so the interrupt
     * guard and the final reset act on the same reference.
     */
    private val inputSubmitCoordinator: UnifiedAgentInputSubmitCoordinator
        get() = get()
    /**
     * Media kind of the artifacts behind the most recent successful artifact action. It is `null`
     * when that action resolved no artifacts. It is written only at the end of `handle`.
     */
    var artifactKind: String? = null
        private set
    /**
     * Non-blank ids of the artifacts behind the most recent successful artifact action, with
     * duplicates collapsed by the set. It is written only at the end of `handle`.
     */
    var artifactIds: Set<String> = emptySet()
        private set

    /**
     * Dispatches one request and returns its reply JSON. For actions that launch coroutines, a
     * success reply only means the request was accepted, not that the work finished. Unknown
     * actions get an `UNSUPPORTED_ACTION` failure.
     */
    fun handle(request: UnifiedAgentNativeActionRequest): JSONObject {
        // Logs only the context key count and names through `describeRequestKeys`, never context
        // values.
        BLog.i(
            LOG_TAG,
            "action: handle_native_action, " +
                    "requestId=${request.requestId}, source=${request.source}, eventName=${request.eventName}, " +
                    "nativeAction=${request.action}, context=${describeRequestKeys(request.context)}",
        )
        val result = when (request.action) {
            "page:load-finished" -> {
                // The host callback does the work. The router only acknowledges.
                onLoadFinished(request)
                successResult(request.action)
            }

            "native-shell:query-capabilities" -> UnifiedAgentQuestionnaireModeCoordinator.applyQuestionnaireAutoMode(
                clientExperienceActionHandler.buildCapabilitiesResponse(request),
                inputBoxFragment,
            )

            "notification:query-permission" -> clientExperienceActionHandler.queryNotificationPermission(request)

            "performance:message-milestone" -> {
                onMessagePerformanceMilestone(request)
                successResult(request.action)
            }

            "page:back" -> {
                requestPageExit(UnifiedAgentExitSource.PAGE_BACK_ACTION)
                successResult(request.action)
            }

            "page:update-exit-context" -> {
                onExitContextUpdate(request.payload)
                successResult(request.action)
            }

            "skill:open-detail" -> {
                // The skill id falls back to an empty string when missing or not a string. Opening
                // only counts when the helper returns true, so a detached input box yields
                // `NATIVE_ERROR`.
                val fragment = inputBoxFragment
                val skillId = (request.payload.opt("skill_id") as? String).orEmpty()
                val opened = fragment?.openSkillDetailForFragment(skillId) == true
                if (opened) {
                    successResult(request.action)
                } else {
                    failResult(
                        code = "NATIVE_ERROR",
                        message = "无法打开 Skill 详情",
                    )
                }
            }

            "user-message:fill-input" -> handleFillInput(request)
            "artifact:save-and-publish" -> handleArtifactSaveAndPublish(request)
            "artifact:query-save-action" -> buildQuerySaveActionResult(request)
            "artifact:save-to-device" -> when (request.payload.optString("saveMode")) {
                "direct" -> clientExperienceActionHandler.handleDirectArtifactSave(request)
                else -> handleArtifactGridAction(
                    request,
                    UnifiedAgentArtifactGridAction.SAVE_ALL,
                )
            }
            "artifact:share" -> handleArtifactShare(request)
            "artifact:add-to-chat" -> handleArtifactGridAction(
                request,
                UnifiedAgentArtifactGridAction.ADD_TO_CHAT,
            )

            "artifact:image-to-video" -> handleArtifactGridAction(
                request,
                UnifiedAgentArtifactGridAction.BATCH_TO_VIDEO,
            )

            "artifact:video-edit-more" -> handleVideoEdit(request)
            "artifact:image-hd",
            "artifact:video-upscale" -> handleEnhance(request)

            "artifact:regenerate" -> handleRegenerate(request)
            "artifact:add-to-asset" -> {
                // The selected artifact may be `null` here. `archiveFromPayload` receives it as
                // is, along with the raw payload, and its boolean decides the reply.
                val artifacts = resolveArtifacts(request.payload)
                val artifact = selectArtifact(request.payload, artifacts)
                val handled = archiveActions.archiveFromPayload(
                    activity = activity,
                    pageConfig = pageConfig,
                    payload = request.payload,
                    artifact = artifact,
                )
                if (handled) {
                    successResult(request.action)
                } else {
                    failResult(
                        code = "ARTIFACT_INVALID",
                        message = "asset cannot be archived",
                    )
                }
            }

            "artifact:preview",
            "reference-artifact:preview",
            "user-material:preview" -> handlePreview(request)

            "run:submit" -> handleRunSubmit(request)
            "run:cancel" -> handleRunCancel(request)
            "sandbox-file:download" -> {
                // The download runs after the reply is returned. The `isStillActive` lambda lets
                // the handler stop touching the activity once it is finishing or destroyed.
                scope.launch {
                    UnifiedAgentSandboxFileDownloadHandler.download(
                        activity = activity,
                        request = request,
                        requestPayload = pageConfig?.directTrackingContext.orEmpty(),
                        isStillActive = { !activity.isFinishing && !activity.isDestroyed },
                    )
                }
                // Success is returned before the download completes. Download failures are not
                // reflected in this reply.
                successResult(request.action)
            }

            "project:fork-thread",
            "project:open-reference" -> {
                // The fork helper builds its own reply and may use the scope for asynchronous
                // work.
                CanvasProjectForkActions.handle(activity, pageConfig, request, scope)
            }

            "artifact:publish" -> failResult(
                code = "UNSUPPORTED_ACTION",
                message = "unsupported action: ${request.action}",
            )

            else -> failResult(
                code = "UNSUPPORTED_ACTION",
                message = "unsupported action: ${request.action}",
            )
        }

        // Only replies whose top-level status is "success" count. Artifacts are resolved a second
        // time from the payload, so the stored kind and ids reflect this request, not the
        // handler's selection. Save-and-publish replies always carry top-level "success", even
        // when the save itself failed, so they also refresh these fields.
        if (result.optString("status") == "success" && request.action in ARTIFACT_ACTIONS) {
            val artifacts = resolveArtifacts(request.payload)
            artifactKind = classifyArtifactMedia(artifacts)
            artifactIds = artifacts.map { it.artifactId }.filter { it.isNotBlank() }.toSet()
        }
        return result
    }

    /**
     * Example: a context with ten keys logs "keyCount=10" and only the first eight key names.
     */
    private fun describeRequestKeys(payload: JSONObject): String {
        val keys = payload.keys().asSequence().toList()
        return "keyCount=${payload.length()}, keys=${keys.take(8)}"
    }

    /**
     * Decides the kind from two flags. An artifact counts as video if it has a video object or its
     * type contains "video". It counts as image only if it has no video object and either has an
     * image object or its type contains "image". Example: one artifact with both video and image
     * objects gives "video". Adding a second artifact with only an image gives "mixed". A single
     * artifact of type "audio" with neither object gives "other".
     */
    private fun classifyArtifactMedia(artifacts: List<UnifiedAgentWithMetaArtifact>): String? {
        if (artifacts.isEmpty()) {
            return null
        }
        val hasVideo = artifacts.any { artifact ->
            artifact.artifact.video != null ||
                artifact.artifact.type.contains("video", ignoreCase = true)
        }
        val hasImage = artifacts.any { artifact ->
            artifact.artifact.video == null &&
                (artifact.artifact.image != null || artifact.artifact.type.contains("image", ignoreCase = true))
        }
        return when {
            hasImage && hasVideo -> "mixed"
            hasImage -> "image"
            hasVideo -> "video"
            else -> "other"
        }
    }

    /**
     * A structured prefill from the payload takes priority and restores the full input state. Only
     * when the parser finds none does the plain message text get filled in.
     */
    private fun handleFillInput(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        val prefill = UnifiedAgentInputPrefillParser.parsePrefill(request.payload)
        if (prefill != null) {
            // `restoreInput` must succeed before covers are resolved, otherwise a failure is
            // returned and no coroutine is started.
            val filled = inputBoxFragment?.restoreInput(prefill) == true
            if (!filled) {
                return failResult(
                    code = "NATIVE_ERROR",
                    message = "input box is not attached or input state is empty",
                )
            }
            // Cover URLs for the prefill attachments are resolved asynchronously and applied
            // afterwards. The input box is read again inside the coroutine, so covers go to
            // whatever fragment is attached at that moment.
            scope.launch {
                val assetCovers = characterCoverResolver.resolve(prefill.attachments)
                inputBoxFragment?.applyCoverUrls(assetCovers)
            }
            return successResult(request.action)
        }

        // Runs only when no structured prefill was parsed. Blank text is rejected before the input
        // box is touched.
        val text = extractMessageText(request.payload)
        if (text.isBlank()) {
            return failResult(
                code = "PARAM_ERROR",
                message = "message text is empty",
            )
        }
        val filled = inputBoxFragment?.fillPromptText(text) == true
        return if (filled) {
            successResult(request.action)
        } else {
            failResult(
                code = "NATIVE_ERROR",
                message = "input box is not attached",
            )
        }
    }

    /**
     * Returns the first non-blank text found in this order: each content item's "text", then
     * "content", then its data object's "text", then "content". After that it tries the message's
     * own "text" and "content". Example: content `[{"text":""},{"data":{"content":"hi"}}]` skips
     * the first item and returns "hi". A payload without a message object returns "".
     */
    private fun extractMessageText(payload: JSONObject): String {
        val message = payload.optJSONObject("message") ?: return ""
        val contentArray = message.optJSONArray("content")
        if (contentArray != null) {
            for (index in 0 until contentArray.length()) {
                val item = contentArray.optJSONObject(index) ?: continue
                val directText = item.optString("text").takeIf { it.isNotBlank() }
                    ?: item.optString("content").takeIf { it.isNotBlank() }
                if (!directText.isNullOrBlank()) {
                    return directText
                }
                val data = item.optJSONObject("data")
                val dataText = data?.optString("text")?.takeIf { it.isNotBlank() }
                    ?: data?.optString("content")?.takeIf { it.isNotBlank() }
                if (!dataText.isNullOrBlank()) {
                    return dataText
                }
            }
        }
        return message.optString("text").takeIf { it.isNotBlank() }
            ?: message.optString("content").takeIf { it.isNotBlank() }
            ?: ""
    }

    /**
     * Checks run in a fixed order, each with its own failure: save-publish setting on, page config
     * present, not a nest canvas, card context eligible, then exactly one artifact that is
     * saveable. Share is tracked before the panel opens, so it is recorded even if opening fails.
     */
    private fun handleArtifactShare(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        if (!PippitPreviewSavePublishAbSettings.isSaveAndPublish()) {
            return failResult(
                code = "UNSUPPORTED_ACTION",
                message = "preview save publish experiment is disabled",
            )
        }

        val config = pageConfig ?: return failResult(
            code = "PARAM_ERROR",
            message = "page config is missing",
        )
        if (UnifiedAgentCanvasWebLinkSupport.isNestCanvas(config)) {
            return failResult(
                code = "UNSUPPORTED_ACTION",
                message = "canvas artifact share is disabled",
            )
        }
        if (!UnifiedAgentPreviewSavePublishEligibility.isPreviewSaveEligible(config)) {
            return failResult(
                code = "UNSUPPORTED_ACTION",
                message = "card context is not eligible",
            )
        }

        val artifacts = resolveArtifacts(request.payload)
        // Both counts must be exactly one. For example, two resolved artifacts, or one artifact
        // that the panel counts as not saveable, is rejected as `ARTIFACT_NOT_FOUND`.
        val shouldTrackShareShow = artifacts.size == 1 &&
            UnifiedAgentArtifactSaveSharePanel.countSaveableArtifacts(artifacts) == 1
        if (!shouldTrackShareShow) {
            return failResult(
                code = "ARTIFACT_NOT_FOUND",
                message = "single downloadable artifact is required",
            )
        }
        val artifact = artifacts.first()
        // A blank interaction id is sent to tracking as `null` rather than an empty string.
        val interactionId = request.payload.optString("interactionId")
            .takeIf { it.isNotBlank() }
        UnifiedAgentArtifactTrackHelper.trackShare(
            config = config,
            artifact = artifact,
            interactionId = interactionId,
        )
        // The share flow reuses the save panel with the watermark shown, unlike save-and-publish,
        // which saves directly without a watermark.
        val opened = UnifiedAgentArtifactSaveSharePanel.openSavePanel(
            activity = activity,
            config = config,
            artifacts = artifacts,
            showWatermark = true,
            producerDownloadManager = producerDownloadManager,
        )
        return if (opened) {
            successResult(request.action)
        } else {
            failResult(
                code = "NATIVE_ERROR",
                message = "open artifact share panel failed",
            )
        }
    }

    /**
     * Validates synchronously, tracks, then launches the "generatesame" action key and replies
     * success at once. The service's message, if any, is shown as a toast later.
     */
    private fun handleRegenerate(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        val config = pageConfig ?: return failResult(
            code = "PARAM_ERROR",
            message = "page config is missing",
        )
        val artifacts = resolveArtifacts(request.payload)
        val artifact = selectArtifact(request.payload, artifacts) ?: return failResult(
            code = "ARTIFACT_NOT_FOUND",
            message = "artifact is not found",
        )
        if (!artifactResolver.isArtifactPayloadComplete(request.action, artifact)) {
            return failResult(
                code = "ARTIFACT_INVALID",
                message = "artifact payload is incomplete for ${request.action}",
            )
        }

        val artifactId = artifact.artifactId.takeIf { it.isNotBlank() }
        // An index of zero or below is treated as absent, so tracking gets `null` instead of "0".
        val artifactIndex = artifact.index.takeIf { it > 0 }

        UnifiedAgentArtifactTrackHelper.trackAction(
            actionType = "regenerate",
            pageConfig = config,
            sourceCategory = artifactId,
            sourceSceneId = artifactIndex?.toString(),
        )

        scope.launch {
            // When resolution found nothing but selection still produced an artifact, the action
            // runs on that single artifact.
            val targetArtifacts = artifacts.ifEmpty { listOf(artifact) }
            val materialId = artifact.artifact.getMaterialIdOrEmpty()
            val result = UnifiedAgentArtifactActionService.handleActionKey(
                activity = activity,
                config = config,
                actionKey = "generatesame",
                materialId = materialId,
                artifacts = targetArtifacts,
            )
            result.message.takeIf { it.isNotBlank() }?.let { message ->
                showToast(message)
            }
        }
        return successResult(request.action)
    }

    /**
     * Unlike the other artifact handlers, the video editor opens synchronously, so the reply
     * reflects whether it actually opened.
     */
    private fun handleVideoEdit(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        val config = pageConfig ?: return failResult(
            code = "PARAM_ERROR",
            message = "page config is missing",
        )
        val artifacts = resolveArtifacts(request.payload)
        val artifact = selectArtifact(request.payload, artifacts) ?: return failResult(
            code = "ARTIFACT_NOT_FOUND",
            message = "artifact is not found",
        )
        if (!artifactResolver.isArtifactPayloadComplete(request.action, artifact)) {
            return failResult(
                code = "ARTIFACT_INVALID",
                message = "artifact payload is incomplete for ${request.action}",
            )
        }
        val opened = UnifiedAgentArtifactVideoEditLauncher.open(
            activity = activity,
            config = config,
            artifact = artifact,
        )
        return if (opened) {
            successResult(request.action)
        } else {
            failResult(
                code = "NATIVE_ERROR",
                message = "open video editor failed",
            )
        }
    }

    /**
     * Each enhance action maps to a preview action object. "artifact:image-hd" always builds an
     * "hd" action. Video upscale depends on the config factory, which may return `null` for the
     * artifact, and that `null` becomes an `UNSUPPORTED_ACTION` failure.
     */
    private fun handleEnhance(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        val config = pageConfig ?: return failResult(
            code = "PARAM_ERROR",
            message = "page config is missing",
        )
        val artifacts = resolveArtifacts(request.payload)
        val artifact = selectArtifact(request.payload, artifacts) ?: return failResult(
            code = "ARTIFACT_NOT_FOUND",
            message = "artifact is not found",
        )
        if (!artifactResolver.isArtifactPayloadComplete(request.action, artifact)) {
            return failResult(
                code = "ARTIFACT_INVALID",
                message = "artifact payload is incomplete for ${request.action}",
            )
        }
        val action = when (request.action) {
            "artifact:image-hd" -> AgentImageInfo.Action("hd", "", "")

            "artifact:video-upscale" -> UnifiedAgentVideoPostToolActionConfig.createVideoUpscaleAction(artifact.artifact)
            else -> null
        } ?: return failResult(
            code = "UNSUPPORTED_ACTION",
            message = "artifact enhancement is not supported",
        )
        // The enhancement runs after the reply. Its result is only surfaced as a toast when the
        // message is non-blank.
        scope.launch {
            val targetArtifacts = artifacts.ifEmpty { listOf(artifact) }
            val materialId = artifact.artifact.getMaterialIdOrEmpty()
            val result = UnifiedAgentArtifactActionService.handlePreviewAction(
                activity = activity,
                config = config,
                action = action,
                materialId = materialId,
                artifacts = targetArtifacts,
            )
            result.message.takeIf { it.isNotBlank() }?.let { message ->
                showToast(message)
            }
        }
        return successResult(request.action)
    }

    /**
     * Validation order is page config, message object, thread id (from any of four sources), then
     * the message's `run_id`. The run id is the only key in the pending set handed to the host.
     * Success is returned as soon as the submit is queued. The outcome arrives later through the
     * accepted or rejected callbacks.
     */
    private fun handleRunSubmit(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        val config = pageConfig ?: return failResult(
            code = "PARAM_ERROR",
            message = "page config is missing",
        )
        val payload = UnifiedAgentNativeRunActionParser.normalize(request.payload)
        val request_context = UnifiedAgentNativeRunActionParser.normalize(request.context)
        // Reads from the normalized payload, so the message object is looked up after
        // normalization rather than in the raw request.
        val message = UnifiedAgentNativeRunActionParser.getJsonObject(payload, "message")
            ?: return failResult(
                code = "PARAM_ERROR",
                message = "message is missing",
            )
        if (resolveThreadId(payload, request_context).isNullOrBlank()) {
            return failResult(
                code = "PARAM_ERROR",
                message = "threadId is missing",
            )
        }
        if (message.optString("run_id").isBlank()) {
            return failResult(code = "PARAM_ERROR", message = "runId is missing")
        }
        val pendingMessageIds = setOf(message.optString("run_id"))
        // Returns a function that is invoked only after a successful submit, so questionnaire auto
        // mode is confirmed only for runs the service accepted.
        val questionnaireAutoMode = UnifiedAgentQuestionnaireModeCoordinator.confirmOnSuccess(
            payload,
            inputBoxFragment,
        )
        // Called before the coroutine starts, so the host marks the run as pending before any
        // interrupt prompt or network work.
        onRunSubmitPending(pendingMessageIds)
        scope.launch {
            val submitCoordinator = inputSubmitCoordinator
            try {
                // Any active run is dealt with before starting a new one. "Continue" proceeds to
                // submit. "Aborted" and "Failed" reject the pending id and send a
                // run-submit-failed bridge event, with a fixed message for "Aborted" and the
                // guard's message for "Failed".
                val interruptResult = UnifiedAgentActiveRunInterruptGuard.interruptBeforeStartingNewRun(
                    activity = activity,
                    config = config,
                    cancelCoordinator = submitCoordinator,
                )
                when (interruptResult) {
                    InterruptResult.Continue -> Unit
                    InterruptResult.Aborted -> {
                        onRunSubmitRejected(pendingMessageIds)
                        sendBridgeEvent(
                            config = config,
                            request = request,
                            payload = payload,
                            request_context = request_context,
                            message = message,
                            errorMessage = "用户取消发送",
                        )
                        return@launch
                    }

                    is InterruptResult.Failed -> {
                        onRunSubmitRejected(pendingMessageIds)
                        sendBridgeEvent(
                            config = config,
                            request = request,
                            payload = payload,
                            request_context = request_context,
                            message = message,
                            errorMessage = interruptResult.message,
                        )
                        return@launch
                    }
                }
                // The service receives the original request, not the normalized payload, and reads
                // its own fields from it.
                val result = runActionService.submit(
                    activity = activity,
                    config = config,
                    request = request,
                )
                // A "Failed" result rejects the pending id and only logs; no bridge event is sent
                // here. A result that is neither "Success" nor "Failed" leaves the pending state
                // to the host.
                if (result == NativeRunActionResult.Success) {
                    onRunSubmitAccepted(pendingMessageIds)
                    questionnaireAutoMode()
                } else if (result is NativeRunActionResult.Failed) {
                    onRunSubmitRejected(pendingMessageIds)
                    BLog.e(
                        LOG_TAG,
                        "run submit action failed requestId=${request.requestId} error=${result.message}",
                    )
                }
            } finally {
                // Runs on every path, including the `return@launch` exits after an abort or guard
                // failure and any thrown exception, so the coordinator never stays in its
                // in-progress state.
                submitCoordinator.reset()
            }
        }
        return successResult(request.action)
    }

    /**
     * Reports a submit that was stopped before reaching the service. The thread id is resolved
     * again with the same fallback chain. A blank run or message id is sent as `null`.
     */
    private fun sendBridgeEvent(
        config: UnifiedAgentPageConfig,
        request: UnifiedAgentNativeActionRequest,
        payload: JSONObject,
        request_context: JSONObject,
        message: JSONObject,
        errorMessage: String,
    ) {
        UnifiedAgentBridgeEvents.sendRunSubmitFailed(
            activity = activity,
            config = config,
            threadId = resolveThreadId(payload, request_context),
            runId = message.optString("run_id").takeIf { it.isNotBlank() },
            messageId = message.optString("message_id").takeIf { it.isNotBlank() },
            requestId = request.requestId,
            errorMessage = errorMessage,
        )
    }

    /**
     * Thread id and run id are required and checked synchronously, but they are only used for the
     * failure log. The cancel call itself receives the whole original request.
     */
    private fun handleRunCancel(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        val config = pageConfig ?: return failResult(
            code = "PARAM_ERROR",
            message = "page config is missing",
        )
        val payload = UnifiedAgentNativeRunActionParser.normalize(request.payload)
        val request_context = UnifiedAgentNativeRunActionParser.normalize(request.context)
        val threadId = resolveThreadId(payload, request_context) ?: return failResult(
            code = "PARAM_ERROR",
            message = "threadId is missing",
        )
        // The run id is looked up in the payload first and then the context. Unlike submit, the
        // message object is not consulted.
        val runId = payload.optString("run_id").takeIf { it.isNotBlank() }
            ?: request_context.optString("run_id").takeIf { it.isNotBlank() }
            ?: return failResult(code = "PARAM_ERROR", message = "runId is missing")
        // The reply is success even if the cancel later fails. That failure is only logged with
        // the thread and run ids.
        scope.launch {
            val result = runActionService.cancel(
                activity = activity,
                config = config,
                request = request,
            )
            if (result is NativeRunActionResult.Failed) {
                BLog.e(
                    LOG_TAG,
                    "run cancel action failed requestId=${request.requestId} threadId=$threadId runId=$runId " +
                        "error=${result.message}",
                )
            }
        }
        return successResult(request.action)
    }

    /**
     * User-material preview builds its artifacts by parsing the payload's message object and shows
     * the last one. The other two preview actions resolve artifacts and select one from the
     * payload. Only "artifact:preview" tracks the show and the preview click.
     */
    private fun handlePreview(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        val isMaterialPreview = request.action == "user-material:preview"
        val artifacts = if (isMaterialPreview) {
            request.payload.optJSONObject("message")
                ?.let { threadParser.parse(it) }
                .orEmpty()
        } else {
            resolveArtifacts(request.payload)
        }
        val artifact = if (isMaterialPreview) {
            // With no message object the parsed list is empty, `lastOrNull` gives `null`, and the
            // request fails as `ARTIFACT_NOT_FOUND`.
            artifacts.lastOrNull()
        } else {
            selectArtifact(request.payload, artifacts)
        } ?: return failResult(
            code = "ARTIFACT_NOT_FOUND",
            message = "artifact is not found",
        )
        if (!artifactResolver.isArtifactPayloadComplete(request.action, artifact)) {
            return failResult(
                code = "ARTIFACT_INVALID",
                message = "artifact payload is incomplete for ${request.action}",
            )
        }
        // Guarantees the preview gallery contains at least the current artifact.
        val previewArtifacts = artifacts.ifEmpty { listOf(artifact) }
        if (request.action == "artifact:preview") {
            UnifiedAgentArtifactTrackHelper.trackShow(
                config = pageConfig,
                artifact = artifact,
                editType = "integrated_agent",
                trackingSource = null,
            )
        }
        // The add-to-asset callback runs from inside the preview. It uses the preview's activity,
        // not this router's, both for tracking and archiving.
        val opened = UnifiedAgentArtifactPreviewRouter.open(
            activity = activity,
            currentArtifact = artifact,
            artifacts = previewArtifacts,
            pageConfig = pageConfig,
            previewSource = if (isMaterialPreview) {
                UnifiedAgentPreviewSource.USER_MATERIAL
            } else {
                UnifiedAgentPreviewSource.GENERATED_ARTIFACT
            },
            trackPreviewClick = request.action == "artifact:preview",
            onAddToAsset = { previewActivity, targetArtifact ->
                UnifiedAgentArtifactTrackHelper.trackAction(
                    actionType = "add_to_asset",
                    pageConfig = pageConfig,
                    artifacts = listOf(targetArtifact),
                    actionType2 = "preview",
                )
                archiveActions.archiveArtifact(
                    activity = previewActivity,
                    pageConfig = pageConfig,
                    artifact = targetArtifact,
                )
            },
        )
        // The host is told only about previews that actually opened, and it receives the same list
        // the preview shows.
        if (opened) {
            onPreviewOpened(previewArtifacts)
        }
        return if (opened) {
            successResult(request.action)
        } else {
            failResult(
                code = "NATIVE_ERROR",
                message = "open artifact preview failed",
            )
        }
    }

    /**
     * Binds a web-side action id to one save task token, so a repeated request for the same action
     * reports the existing task instead of starting another. Every failure after binding is
     * recorded against the token in the status manager. The reply still carries top-level
     * "success", with the save status and error inside "data".
     */
    private fun handleArtifactSaveAndPublish(
        request: UnifiedAgentNativeActionRequest,
    ): JSONObject {
        val payload = request.payload
        // Accepts both "actionID" and "action_id"; the camel-case key wins when both are present
        // and non-blank.
        val actionId = payload.optString("actionID").takeIf { it.isNotBlank() }
            ?: payload.optString("action_id").takeIf { it.isNotBlank() }
            ?: return failResult(
                code = "PARAM_ERROR",
                message = "actionID is missing",
            )
        val config = pageConfig
        val artifacts = resolveArtifacts(payload)
        // With a config and exactly one artifact, the token comes from the local save coordinator.
        // Otherwise it is derived from the action id. Example: action id "a1" with two artifacts
        // gives "unified-agent-action:a1".
        val saveToken = if (config != null && artifacts.size == 1) {
            UnifiedAgentPreviewLocalSaveCoordinator.buildSaveToken(config, artifacts)
        } else {
            "unified-agent-action:$actionId"
        }
        val decision = UnifiedAgentArtifactSaveActionRegistry.bindSaveTask(
            actionId = actionId,
            localSaveTaskKey = saveToken,
        )
        val resolvedSaveTaskToken = decision.saveTaskToken
        // A repeat request never starts a new save. It re-arms the return feedback only when every
        // eligibility condition of a fresh save also holds, then replies with whatever status the
        // registry holds for the token.
        if (!decision.isNew) {
            if (PippitPreviewSavePublishAbSettings.isSaveAndPublish() &&
                config != null &&
                UnifiedAgentPreviewSavePublishEligibility.isSupportedChannel(config) &&
                UnifiedAgentPreviewSavePublishEligibility.isPreviewSaveEligible(config) &&
                artifacts.size == 1 &&
                UnifiedAgentArtifactSaveSharePanel.countSaveableArtifacts(artifacts) == 1
            ) {
                notifySavePublishFeedback(resolvedSaveTaskToken, artifacts)
            }
            return buildActionResponse(
                action = request.action,
                saveTaskToken = resolvedSaveTaskToken,
                status = UnifiedAgentArtifactSaveActionRegistry.getStatus(resolvedSaveTaskToken),
            )
        }

        // These checks mirror `handleArtifactShare`, but a nest canvas is not rejected here. It
        // only skips the coordinator submit below.
        if (!PippitPreviewSavePublishAbSettings.isSaveAndPublish()) {
            return buildFailedResult(
                action = request.action,
                saveTaskToken = resolvedSaveTaskToken,
                errorMessage = "preview save publish experiment is disabled",
            )
        }
        if (config == null) {
            return buildFailedResult(
                action = request.action,
                saveTaskToken = resolvedSaveTaskToken,
                errorMessage = "page config is missing",
            )
        }
        if (!UnifiedAgentPreviewSavePublishEligibility.isSupportedChannel(config)) {
            return buildFailedResult(
                action = request.action,
                saveTaskToken = resolvedSaveTaskToken,
                errorMessage = "unsupported unified agent channel",
            )
        }
        if (!UnifiedAgentPreviewSavePublishEligibility.isPreviewSaveEligible(config)) {
            return buildFailedResult(
                action = request.action,
                saveTaskToken = resolvedSaveTaskToken,
                errorMessage = "card context is not eligible",
            )
        }
        val saveableArtifacts = artifacts.size == 1 &&
            UnifiedAgentArtifactSaveSharePanel.countSaveableArtifacts(artifacts) == 1
        if (!saveableArtifacts) {
            return buildFailedResult(
                action = request.action,
                saveTaskToken = resolvedSaveTaskToken,
                errorMessage = "single downloadable artifact is required",
            )
        }
        // For a nest canvas the coordinator is not given the task, but progress tracking and the
        // device save below still run.
        if (!UnifiedAgentCanvasWebLinkSupport.isNestCanvas(config)) {
            UnifiedAgentPreviewLocalSaveCoordinator.submitSaveTask(
                token = resolvedSaveTaskToken,
                config = config,
                artifacts = artifacts,
            )
        }
        // Progress is reset to zero before saving starts, so a query sees the task as in progress
        // even before the first download callback.
        PreviewSaveTaskStatusManager.updateProgress(
            token = resolvedSaveTaskToken,
            progress = 0,
        )
        // An exception thrown while starting the save is turned into a failed status instead of
        // escaping `handle`. A save that returns `false` is also recorded as failed.
        return runCatching {
            UnifiedAgentArtifactSaveSharePanel.saveDirectlyToDevice(
                activity = activity,
                config = config,
                artifacts = artifacts,
                showWatermark = false,
                producerDownloadManager = producerDownloadManager,
                callback = UnifiedAgentPreviewLocalSaveCoordinator.createSaveTaskCallback(resolvedSaveTaskToken),
                onProgress = { progress: Int ->
                    PreviewSaveTaskStatusManager.updateProgress(
                        token = resolvedSaveTaskToken,
                        progress = progress,
                    )
                },
                showResultToast = false,
                pageFrom = "share_panel",
            )
        }.fold(
            onSuccess = { started ->
                if (started) {
                    // Feedback is armed only once the save has actually started, and the reply
                    // reports "started" rather than reading the registry.
                    notifySavePublishFeedback(resolvedSaveTaskToken, artifacts)
                    buildActionResponse(
                        action = request.action,
                        saveTaskToken = resolvedSaveTaskToken,
                        status = "started",
                    )
                } else {
                    buildFailedResult(
                        action = request.action,
                        saveTaskToken = resolvedSaveTaskToken,
                        errorMessage = "artifact save was not accepted",
                    )
                }
            },
            onFailure = { error ->
                BLog.e(
                    LOG_TAG,
                    "start artifact save for publish failed",
                    error,
                )
                buildFailedResult(
                    action = request.action,
                    saveTaskToken = resolvedSaveTaskToken,
                    errorMessage = error.message ?: "artifact save failed",
                )
            },
        )
    }

    /**
     * Runs a grid action over every resolved artifact. A single incomplete artifact rejects the
     * whole request. The action itself runs after the reply, and its message is shown as a toast.
     */
    private fun handleArtifactGridAction(
        request: UnifiedAgentNativeActionRequest,
        action: UnifiedAgentArtifactGridAction,
    ): JSONObject {
        val config = pageConfig ?: return failResult(
            code = "PARAM_ERROR",
            message = "page config is missing",
        )
        val artifacts = resolveArtifacts(request.payload)
        if (artifacts.isEmpty()) {
            return failResult(
                code = "ARTIFACT_NOT_FOUND",
                message = "artifact is not found",
            )
        }
        if (artifacts.any { !artifactResolver.isArtifactPayloadComplete(request.action, it) }) {
            return failResult(
                code = "ARTIFACT_INVALID",
                message = "artifact payload is incomplete for ${request.action}",
            )
        }
        scope.launch {
            // Only the save-to-device action sets this flag; add-to-chat and image-to-video pass
            // `false`.
            val forceLocalMedia = request.action == "artifact:save-to-device"
            val result = UnifiedAgentArtifactActionService.handleGridAction(
                activity = activity,
                config = config,
                action = action,
                artifacts = artifacts,
                isStaticImageArtifactGrid = forceLocalMedia,
            )
            result.message.takeIf { it.isNotBlank() }?.let { message ->
                showToast(message)
            }
        }
        return successResult(request.action)
    }

    /**
     * Delegates to the shared selector, which picks an artifact from the payload out of the
     * resolved list. The result may be `null`.
     */
    private fun selectArtifact(
        payload: JSONObject,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
    ): UnifiedAgentWithMetaArtifact? {
        return UnifiedAgentNativeArtifactSelector.selectArtifact(payload, artifacts)
    }

    /**
     * Combines the payload, page config and the host's current artifact list. The list is fetched
     * fresh on every call, so two calls within one request can differ if the host list changes in
     * between.
     */
    private fun resolveArtifacts(payload: JSONObject): List<UnifiedAgentWithMetaArtifact> {
        return artifactResolver.resolveArtifacts(
            payload = payload,
            pageConfig = pageConfig,
            cachedArtifacts = currentArtifacts(),
        )
    }

    private fun notifySavePublishFeedback(
        saveTaskToken: String,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
    ) {
        PreviewSavePublishReturnFeedback.armActivity(
            activity = activity,
            token = saveTaskToken,
            coverUrl = UnifiedAgentPreviewLocalSaveCoordinator.resolvePreviewUrl(artifacts),
        )
    }

    /**
     * The first non-blank value wins: payload "thread_id", then context "thread_id", then the
     * payload message's "thread_id", then the page config's thread id. `null` when all are blank
     * or missing.
     */
    private fun resolveThreadId(payload: JSONObject, requestContext: JSONObject): String? {
        return payload.optString("thread_id").takeIf { it.isNotBlank() }
            ?: requestContext.optString("thread_id").takeIf { it.isNotBlank() }
            ?: payload.optJSONObject("message")?.optString("thread_id")?.takeIf { it.isNotBlank() }
            ?: pageConfig?.threadId?.takeIf { it.isNotBlank() }
    }

    /**
     * Marks the token failed in the status manager before building the reply, so a later
     * query-save-action call returns "failed" for this action.
     */
    private fun buildFailedResult(
        action: String,
        saveTaskToken: String,
        errorMessage: String,
    ): JSONObject {
        PreviewSaveTaskStatusManager.markFailed(
            token = saveTaskToken,
            errorMessage = errorMessage,
        )
        return buildActionResponse(
            action = action,
            saveTaskToken = saveTaskToken,
            status = "failed",
            errorMessage = errorMessage,
        )
    }

    internal companion object {
        private const val LOG_TAG = "UnifiedAgentNativeAction"

        // Actions whose success refreshes the last artifact kind and ids.
        private val ARTIFACT_ACTIONS = setOf(
            "reference-artifact:preview",
            "artifact:preview",
            "artifact:share",
            "artifact:save-to-device",
            "artifact:save-and-publish",
            "artifact:add-to-chat",
            "artifact:image-to-video",
            "artifact:video-edit-more",
            "artifact:regenerate",
        )

        /**
         * Lets callers recognize this action on the request without going through `handle`.
         */
        fun isQuerySaveAction(request: UnifiedAgentNativeActionRequest): Boolean {
            return request.action == "artifact:query-save-action"
        }

        /**
         * Lets callers recognize this action on the request without going through `handle`.
         */
        fun isSaveAndPublish(request: UnifiedAgentNativeActionRequest): Boolean {
            return request.action == "artifact:save-and-publish"
        }

        /**
         * Needs no router instance: it reads only the payload and the save action registry. A
         * missing action id, or an id with no bound token, both yield "not_found". In the second
         * case the reply carries no token.
         */
        fun buildQuerySaveActionResult(request: UnifiedAgentNativeActionRequest): JSONObject {
            val actionId = request.payload.optString("actionID").takeIf { it.isNotBlank() }
                ?: request.payload.optString("action_id").takeIf { it.isNotBlank() }
                ?: return buildActionResponse(
                    action = request.action,
                    saveTaskToken = null,
                    status = "not_found",
                    errorMessage = "actionID is missing",
                )
            val saveTaskToken = UnifiedAgentArtifactSaveActionRegistry.getSaveTaskToken(actionId)
            val status = saveTaskToken
                ?.let(UnifiedAgentArtifactSaveActionRegistry::getStatus)
                ?: "not_found"
            return buildActionResponse(
                action = request.action,
                saveTaskToken = saveTaskToken,
                status = status,
            )
        }

        fun buildActionResponse(
            action: String,
            saveTaskToken: String?,
            status: String,
            errorMessage: String? = null,
        ): JSONObject {
            // Always sets top-level status "success" and "accepted" true. The real save state is
            // in "saveStatus". Token and error are added only when present.
            return JSONObject().apply {
                put("status", "success")
                put(
                    "data",
                    JSONObject().apply {
                        // Each value is written under both a camel-case and a snake-case key, so
                        // readers of either naming get the same data.
                        put("accepted", true)
                        put("action", action)
                        put("saveStatus", status)
                        put("save_status", status)
                        saveTaskToken?.let {
                            put("saveTaskToken", it)
                            put("save_task_token", it)
                        }
                        errorMessage?.let {
                            put("errorMessage", it)
                            put("error_message", it)
                        }
                    },
                )
            }
        }
    }
}
