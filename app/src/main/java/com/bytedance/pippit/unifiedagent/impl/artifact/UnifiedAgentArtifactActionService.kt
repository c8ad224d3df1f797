/*
 * Routes artifact actions from the batch grid and from the single-artifact preview to their
 * outcomes, and returns an ActionResult that the caller uses for its message and for whether to
 * close the grid. The outcomes are opening the save panel, adding artifacts to the chat input,
 * opening the direct generation or video edit page, or submitting a reference or structured tool
 * command. Every path first needs a config with a non-blank threadId. Before either submit path
 * sends a command, it runs UnifiedAgentActiveRunInterruptGuard on an input submit coordinator
 * fetched from Koin. That coordinator is always reset in a finally block, so its state never
 * carries over from one action to the next.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitContentBuilder
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitResult
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Stateless apart from the injected download manager; the submit coordinator is resolved from Koin
 * on each access rather than held in a field.
 */
object UnifiedAgentArtifactActionService : KoinComponent {

    /**
     * Resolved lazily by Koin on first access, and passed only to the save panel when saving
     * artifacts.
     */
    private val downloadManager: ProducerDownloadManager by inject()

    /**
     * Handles actions that apply to the whole grid selection; each enum value maps to one handler,
     * and a missing thread or an empty selection fails before any work is done.
     */
    suspend fun handleGridAction(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig?,
        action: UnifiedAgentArtifactGridAction,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        isStaticImageArtifactGrid: Boolean
    ): ActionResult {
        // A blank threadId is treated like a missing config, because the input bridge and submit
        // paths later key on it through orEmpty().
        if (config == null || config.threadId.isNullOrBlank()) {
            BLog.warn(
                "UnifiedAgentArtifactAction",
                "artifact action failed because config/thread is missing action=${action.name}"
            )
            return buildFailureResult()
        }
        // An empty selection fails here without logging, so no handler ever receives an empty
        // list.
        if (artifacts.isEmpty()) return buildFailureResult()
        BLog.info(
            "UnifiedAgentArtifactAction",
            "handle artifact action action=${action.name} count=${artifacts.size} threadId=${config.threadId.orEmpty()}"
        )
        return when (action) {
            UnifiedAgentArtifactGridAction.SAVE_ALL -> saveArtifacts(activity, config, artifacts, isStaticImageArtifactGrid)
            UnifiedAgentArtifactGridAction.ADD_TO_CHAT -> addArtifactsToChat(config, artifacts)
            UnifiedAgentArtifactGridAction.BATCH_TO_VIDEO -> {
                // The singular prompt string is used for one artifact, so the instruction reads
                // naturally for a single image.
                val prompt = if (artifacts.size == 1) {
                    getString(R.string.pi_unified_agent_batch_to_video_single)
                } else {
                    getString(R.string.pi_unified_agent_batch_to_video)
                }
                submitImageReference(
                    activity = activity,
                    config = config,
                    artifacts = artifacts,
                    prompt = prompt,
                    aigcToolName = "image_to_live"
                )
            }
            UnifiedAgentArtifactGridAction.MERGE_VIDEO -> submitImageReference(
                activity = activity,
                config = config,
                artifacts = artifacts,
                prompt = getString(R.string.pi_unified_agent_merge_video),
                aigcToolName = "generate_video"
            )
            // This action has no handling in this routing and returns the generic failure result.
            UnifiedAgentArtifactGridAction.GENERATE_VIDEO -> buildFailureResult()
        }
    }

    /**
     * 保留 lynx key 兼容入口, 这里只负责把 key 包装成 action 后转调真实处理.
     */
    suspend fun handleActionKey(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig?,
        actionKey: String,
        materialId: String,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        extra: Map<String, Any?> = emptyMap(),
        artifactLocation: String = "integrated_agent",
        recordGifClick: Boolean = false
    ): ActionResult {
        // Only the key is supplied, so any branch that reads resolution or quota fields from the
        // action sees only what the Action constructor gives for them.
        return handlePreviewAction(
            activity = activity,
            config = config,
            action = AgentImageInfo.Action(
                key = actionKey,
                text = "",
                iconUrl = ""
            ),
            materialId = materialId,
            artifacts = artifacts,
            extra = extra,
            artifactLocation = artifactLocation,
            recordGifClick = recordGifClick
        )
    }

    /**
     * Handles one artifact chosen by materialId; the raw action key is normalized first, so many
     * spellings reach the same branch.
     */
    suspend fun handlePreviewAction(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig?,
        action: AgentImageInfo.Action,
        materialId: String,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        extra: Map<String, Any?> = emptyMap(),
        artifactLocation: String = "integrated_agent",
        recordGifClick: Boolean = false
    ): ActionResult {
        // Normalized once here and used for tracking and routing, while the logs keep the raw key
        // so unusual spellings stay visible.
        val actionKey = normalizeActionKey(action.key)
        if (config == null || config.threadId.isNullOrBlank()) {
            BLog.warn(
                "UnifiedAgentArtifactAction",
                "preview action failed because config/thread is missing actionKey=${action.key}"
            )
            return buildFailureResult()
        }
        // The first artifact whose resolved material id matches wins, so a duplicate materialId in
        // the list always picks the earliest entry.
        val artifact = artifacts.firstOrNull { artifact ->
            artifact.artifactPart.resolveMaterialId() == materialId
        }
        if (artifact == null) {
            BLog.warn(
                "UnifiedAgentArtifactAction",
                "preview action failed because artifact missing actionKey=${action.key} materialId=$materialId"
            )
            return buildFailureResult()
        }
        BLog.info(
            "UnifiedAgentArtifactAction",
            "handle preview action actionKey=$actionKey rawActionKey=${action.key} materialId=$materialId threadId=${config.threadId.orEmpty()} runId=${artifact.runId}"
        )
        // GIF click tracking is opt-in and runs in addition to the general artifact tracking
        // below.
        if (recordGifClick) {
            UnifiedAgentArtifactTrackHelper.trackGifAction(config, actionKey, artifact)
        }
        // Skips tracking when the caller already reported the click; the check compares with the
        // String "1", so a numeric 1 in extra does not count and tracking still runs.
        if (extra["preview_tool_click_reported"] != "1") {
            UnifiedAgentArtifactTrackHelper.trackArtifactAction(
                config = config,
                actionKey = actionKey,
                artifact = artifact,
                displayLocation = extra["display_location"] as? String
            )
        }
        return when (actionKey) {
            "addtochat" -> addArtifactsToChat(config, listOf(artifact))
            "generatesame" -> {
                // 直接生成页的图片结果回到直接生成页重新生成.
                if (config.scene == "direct_generation" && artifact.artifactPart.video == null) {
                    // Image results shown in the direct generation scene reopen that page in
                    // history mode for the same thread and run, instead of submitting a chat
                    // command.
                    UnifiedAgentRouter.openDirectGeneration(
                        activity,
                        DirectGenerationPageConfig(
                            mediaKind = DirectGenerationMediaKind.IMAGE,
                            entry = DirectGenerationEntry.HISTORY,
                            generationMode = "image_gen",
                            threadId = artifact.threadId,
                            runId = artifact.runId,
                        )
                    )
                    // The message is empty, and shouldCloseGrid defaults to true because success
                    // is true.
                    return ActionResult(success = true, message = "")
                }
                // Videos get the video prompt and assetKind "video", which makes submitArtifacts
                // take the VideoRegenerationSubmission path when there is no canvas project.
                submitArtifacts(
                    activity = activity,
                    config = config,
                    artifacts = listOf(artifact),
                    prompt = getString(
                        if (artifact.artifactPart.video != null) {
                            R.string.pi_unified_agent_regenerate_video
                        } else {
                            R.string.pi_unified_agent_regenerate_image
                        }
                    ),
                    aigcToolName = "generate_similar",
                    assetKind = if (artifact.artifactPart.video != null) "video" else "image",
                    isStaticImageArtifact = false
                )
            }
            "gif" -> submitImageReference(
                activity = activity,
                config = config,
                artifacts = listOf(artifact),
                prompt = getString(R.string.pi_unified_agent_batch_to_video_single),
                aigcToolName = "image_to_live"
            )
            "video_upscale" -> {
                // Example: targetResolution null, defaultResolution "1080p" gives fallback key
                // "1080p"; if all three are blank the key is the empty string.
                val fallbackKey = resolveFallbackKey(action)
                // The key becomes display text for the prompt: a matching option label such as
                // "Full HD" if one exists, otherwise the upper-cased key such as "1080P".
                val targetResolution = resolveTargetResolution(action, fallbackKey)
                // requireRenderTaskChain makes submitArtifacts reject any artifact without a
                // video; the quota params carry the raw fallback key, not the display label.
                submitArtifacts(
                    activity = activity,
                    config = config,
                    artifacts = listOf(artifact),
                    prompt = "" + targetResolution,
                    aigcToolName = "set_resolution_generate",
                    assetKind = "video",
                    isStaticImageArtifact = false,
                    requireRenderTaskChain = true,
                    quotaParams = buildQuotaParams(
                        action = action,
                        quotaKey = "video_upscale",
                        targetResolution = fallbackKey
                    )
                )
            }
            "hd" -> submitImageReference(
                activity = activity,
                config = config,
                artifacts = listOf(artifact),
                prompt = getString(R.string.pi_unified_agent_image_hd),
                aigcToolName = "ultra_hd"
            )
            "subtitle_erase" -> submitArtifacts(
                activity = activity,
                config = config,
                artifacts = listOf(artifact),
                prompt = "去除视频字幕",
                aigcToolName = "erase_subtitles",
                assetKind = "video",
                isStaticImageArtifact = false,
                requireRenderTaskChain = true,
                quotaParams = buildQuotaParams(
                    action = action,
                    quotaKey = "subtitle_erase",
                    targetResolution = null
                )
            )
            "video_parse" -> submitStructuredTool(activity, config, actionKey, artifact)
            "image_parse" -> submitStructuredTool(activity, config, actionKey, artifact)
            "image_panorama" -> submitStructuredTool(activity, config, actionKey, artifact)
            "remove_background" -> submitStructuredTool(activity, config, actionKey, artifact)
            "video_matting" -> submitStructuredTool(activity, config, actionKey, artifact)
            "trim_video" -> addTrimVideoSelection(config, artifact, extra)
            "editmore" -> {
                // 点击“编辑更多”时直接打开视频编辑页.
                val opened = UnifiedAgentArtifactVideoEditLauncher.open(
                    activity = activity,
                    config = config,
                    artifact = artifact
                )
                // The editor opening counts as success but keeps the grid open, because
                // shouldCloseGrid is passed as false.
                if (opened) {
                    ActionResult(success = true, message = "", shouldCloseGrid = false)
                } else {
                    buildFailureResult()
                }
            }
            else -> {
                // Keys with no branch here end up logged and failed, including any that
                // normalizeActionKey returns unchanged.
                BLog.warn(
                    "UnifiedAgentArtifactAction",
                    "unsupported preview action actionKey=${action.key} normalized=$actionKey materialId=$materialId"
                )
                buildFailureResult()
            }
        }
    }

    /**
     * 把不同写法的动作 key 归一后再做后续路由.
     */
    private fun normalizeActionKey(actionKey: String): String {
        // Input is trimmed and lower-cased before matching, so " Generate-Same " becomes
        // "generatesame"; an unknown key such as "Foo" comes back as "foo" and falls to the
        // preview else branch.
        return when (actionKey.trim().lowercase()) {
            "regenerate",
            "generatesame",
            "generate_same",
            "generate-same",
            "generatesimilar",
            "generate_similar",
            "generate-similar" -> "generatesame"
            "addtochat",
            "add_to_chat",
            "add-to-chat",
            "addtoconversation",
            "add_to_conversation",
            "add-to-conversation" -> "addtochat"
            "gif",
            "convert_to_gif",
            "converttogif",
            "convert-to-gif",
            "to_video",
            "tovideo",
            "to-video",
            "image_to_live",
            "image-to-live" -> "gif"
            "ultra_hd",
            "ultra-hd",
            "ultrahd",
            "image_hd",
            "image-hd",
            "hd" -> "hd"
            "image_parse" -> "image_parse"
            "subtitle_erase" -> "subtitle_erase"
            "video_upscale",
            "videoupscale",
            "video-upscale",
            "setresolutiongenerate",
            "set_resolution_generate",
            "set-resolution-generate" -> "video_upscale"
            "subtitleerase",
            "subtitle-erase",
            "erasesubtitles",
            "erase_subtitles",
            "erase-subtitles" -> "subtitle_erase"
            "partial_edit",
            "partial-edit",
            "local_modify",
            "local-modify",
            "trim_video",
            "trim-video",
            "trimvideo" -> "trim_video"
            "editmore",
            "edit_more",
            "edit-more",
            "video_edit_more",
            "video-edit-more",
            "artifact:video-edit-more" -> "editmore"
            "video_parse",
            "videoparse",
            "video-parse" -> "video_parse"
            "imageparse",
            "image-parse" -> "image_parse"
            "image_panorama",
            "imagepanorama",
            "image-panorama" -> "image_panorama"
            "remove_background",
            "removebackground",
            "remove-background" -> "remove_background"
            "video_matting",
            "videomatting",
            "video-matting" -> "video_matting"
            "extend_video",
            "extendvideo",
            "extend-video" -> "extend_video"
            "separate_voice",
            "separatevoice",
            "separate-voice" -> "separate_voice"
            "save_character",
            "savecharacter",
            "save-character" -> "save_character"
            else -> actionKey.trim().lowercase()
        }
    }

    /**
     * 依次取目标分辨率、默认分辨率和首个档位作为档位 key.
     */
    private fun resolveFallbackKey(action: AgentImageInfo.Action): String {
        // Takes the first non-blank value in this order: explicit target, then default, then the
        // first option's value. Example: target "", default null, first option "720p" gives
        // "720p".
        return listOf(
            action.targetResolution,
            action.defaultResolution,
            action.resolutionOptions.firstOrNull()?.value
        ).firstOrNull { !it.isNullOrBlank() }.orEmpty()
    }

    /**
     * 把档位 key 映射成指令里的分辨率文案.
     */
    private fun resolveTargetResolution(action: AgentImageInfo.Action, quotaKey: String): String {
        // Matching ignores case, so key "1080p" finds an option whose value is "1080P"; a blank
        // label is treated as no label.
        val optionLabel = action.resolutionOptions
            .firstOrNull { option ->
                option.value.equals(quotaKey, ignoreCase = true)
            }
            ?.label
            ?.takeIf { label ->
                label.isNotBlank()
            }
        if (optionLabel != null) {
            return optionLabel
        }
        // A blank key gives an empty string, which leaves the upscale prompt empty; any other key
        // is upper-cased as is.
        return when (quotaKey.lowercase()) {
            "" -> ""
            else -> quotaKey.uppercase()
        }
    }

    /**
     * 组装随指令提交的计费参数, 空值不写入.
     */
    private fun buildQuotaParams(
        action: AgentImageInfo.Action,
        quotaKey: String,
        targetResolution: String?
    ): Map<String, Any?> {
        // A null or blank resolution skips the option lookup, so the subtitle erase call, which
        // passes null, always uses the action-level or built-in values.
        val option = targetResolution
            ?.takeIf { it.isNotBlank() }
            ?.let { resolution ->
                action.resolutionOptions.firstOrNull { candidate ->
                    candidate.value.equals(resolution, ignoreCase = true)
                }
            }
        // Each field prefers the matched option, then the action, then a built-in default, and
        // usedQuotaCount falls back to 1f. Entries that are null or blank strings are dropped, so
        // an unknown quotaKey omits resourceId entirely instead of sending an empty string.
        return mapOf(
            "quotaKey" to quotaKey,
            "targetResolution" to targetResolution,
            "resourceType" to (option?.resourceType ?: action.resourceType.orEmpty()),
            "resourceId" to (option?.resourceId ?: action.resourceId ?: resolveResourceId(quotaKey)),
            "benefitType" to (option?.benefitType ?: action.benefitType ?: resolveUpscaleTag(quotaKey, targetResolution)),
            "usedQuotaCount" to (option?.usedQuotaCount ?: action.usedQuotaCount ?: 1f)
        ).filterValues { value ->
            value != null && (value !is String || value.isNotBlank())
        }
    }

    /**
     * 后端未下发 resourceId 时的内置兜底.
     */
    private fun resolveResourceId(quotaKey: String): String {
        // Only used when neither the matched option nor the action supplies a resourceId; any
        // other key gives an empty string, which buildQuotaParams then filters out.
        return when (quotaKey) {
            "video_upscale" -> "cc_biz_video_super_resolution"
            "subtitle_erase" -> "cc_biz_video_erase_subtitle"
            else -> ""
        }
    }

    /**
     * 画质工具把分辨率档位映射成计费 tag, 未命中时留空.
     */
    private fun resolveUpscaleTag(quotaKey: String, targetResolution: String?): String {
        return when (quotaKey) {
            "video_upscale" -> when (targetResolution?.lowercase()) {
                "" -> ""
                else -> ""
            }
            "subtitle_erase" -> ""
            else -> ""
        }
    }

    /**
     * Image-only shortcut: isStaticImageArtifact true makes submitArtifacts reject the whole
     * request if any artifact is not a pure image.
     */
    private suspend fun submitImageReference(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        prompt: String,
        aigcToolName: String
    ): ActionResult {
        return submitArtifacts(
            activity = activity,
            config = config,
            artifacts = artifacts,
            prompt = prompt,
            aigcToolName = aigcToolName,
            assetKind = "image",
            isStaticImageArtifact = true
        )
    }

    /**
     * 按素材类型校验后提交参考指令, 视频重新生成走 VideoRegenerationSubmission.
     */
    private suspend fun submitArtifacts(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        prompt: String,
        aigcToolName: String,
        assetKind: String,
        isStaticImageArtifact: Boolean,
        requireRenderTaskChain: Boolean = false,
        quotaParams: Map<String, Any?> = emptyMap()
    ): ActionResult {
        // One video or image-less artifact in the list fails the whole batch; nothing is partially
        // submitted.
        if (isStaticImageArtifact && artifacts.any { artifact ->
                !(artifact.artifactPart.image != null && artifact.artifactPart.video == null)
            }) {
            return buildFailureResult()
        }
        // Tools that need a render task chain only check that every artifact has a video part.
        if (requireRenderTaskChain && artifacts.any { artifact -> artifact.artifactPart.video == null }) {
            return buildFailureResult()
        }
        // Video regeneration outside a canvas project goes through VideoRegenerationSubmission,
        // which calls back with an attempt; that attempt's runId overrides the interrupt target
        // and receives the submit result.
        if (aigcToolName == "generate_similar" && assetKind == "video" && config.canvasProject == null) {
            // Uses the first artifact only for the reference display text; the full list is still
            // sent in the command.
            val firstArtifact = artifacts.firstOrNull() ?: return buildFailureResult()
            val referenceDisplayContent = UnifiedAgentSubmitContentBuilder.buildArtifactText(firstArtifact)
            return VideoRegenerationSubmission.submit(
                config = config,
                referenceDisplayContent = referenceDisplayContent
            ) { attempt ->
                sendReferenceCommand(activity, config, artifacts, prompt, aigcToolName, assetKind, quotaParams, attempt)
            }
        }
        // All other tools send directly with no regeneration attempt.
        return sendReferenceCommand(activity, config, artifacts, prompt, aigcToolName, assetKind, quotaParams)
    }

    private suspend fun sendReferenceCommand(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        prompt: String,
        aigcToolName: String,
        assetKind: String,
        quotaParams: Map<String, Any?>,
        attempt: VideoRegenerationSubmission.Attempt? = null
    ): ActionResult {
        // Captured once because the getter asks Koin on each access, so the guard, the submit and
        // the reset all use the instance fetched here.
        val submitCoordinator = submitCoordinator
        // The finally reset runs on every exit, including the early returns from an aborted or
        // failed interrupt and any exception thrown by the submit.
        try {
            // Any active run is interrupted before the new command starts; the result decides
            // whether to proceed, stop quietly or show the guard's message.
            when (val interruptResult = UnifiedAgentActiveRunInterruptGuard.interruptBeforeStartingNewRun(
                    activity = activity,
                    config = config,
                    cancelCoordinator = submitCoordinator,
                    overrideRunId = attempt?.runId
                )) {
                is UnifiedAgentActiveRunInterruptGuard.InterruptResult.Continue -> Unit
                is UnifiedAgentActiveRunInterruptGuard.InterruptResult.Aborted -> {
                    // An aborted interrupt returns an empty message, so no toast text is given,
                    // unlike the structured tool path, which uses the generic failure text.
                    return ActionResult(success = false, message = "")
                }
                is UnifiedAgentActiveRunInterruptGuard.InterruptResult.Failed -> {
                    return ActionResult(success = false, message = interruptResult.message)
                }
            }
            val result = submitCoordinator.submitReferenceArtifacts(
                activity = activity,
                pageConfig = config,
                artifacts = artifacts,
                text = prompt,
                guiName = aigcToolName,
                sourceTag = assetKind,
                toolParams = quotaParams,
                regenerationAttempt = attempt
            )
            // The regeneration attempt sees the raw submit result before it is mapped to an
            // ActionResult.
            attempt?.report(result)
            return when (result) {
                is UnifiedAgentSubmitResult.Success -> {
                    // 提交成功即返回成功提示并关闭网格.
                    ActionResult(
                        success = true,
                        message = getString(R.string.pi_unified_agent_action_success)
                    )
                }
                is UnifiedAgentSubmitResult.Failed -> {
                    // A blank server message is replaced with the generic failure text, so the
                    // user always gets some message.
                    ActionResult(
                        success = false,
                        message = result.message.ifBlank { getString(R.string.pi_unified_agent_action_failed) }
                    )
                }
                is UnifiedAgentSubmitResult.MobileBindRequired -> {
                    // An empty message here leaves the prompt for mobile binding to whatever flow
                    // produced this result.
                    ActionResult(success = false, message = "")
                }
                is UnifiedAgentSubmitResult.BlockedBySecurity -> {
                    ActionResult(
                        success = false,
                        message = result.message.ifBlank { getString(R.string.pi_unified_agent_action_failed) }
                    )
                }
            }
        } finally {
            submitCoordinator.reset()
        }
    }

    /**
     * 轻量级工具按 actionKey 构造结构化指令并提交.
     */
    private suspend fun submitStructuredTool(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        actionKey: String,
        artifact: UnifiedAgentWithMetaArtifact
    ): ActionResult {
        // The localized tool name becomes the command's prompt text; only the five structured keys
        // are routed here, so the empty fallback is not reached from handlePreviewAction.
        val toolName = when (actionKey) {
            "video_parse" -> getString(R.string.pi_unified_agent_tool_name_video_parse)
            "image_parse" -> getString(R.string.pi_unified_agent_tool_name_image_parse)
            "image_panorama" -> getString(R.string.pi_unified_agent_tool_name_image_panorama)
            "remove_background" -> getString(R.string.pi_unified_agent_tool_name_remove_background)
            "video_matting" -> getString(R.string.pi_unified_agent_tool_name_video_matting)
            else -> ""
        }
        // A null command fails before the interrupt guard runs, so an active run is not cancelled
        // for a command that could not be built.
        val toolCommand = UnifiedAgentBasicArtifactToolCommandBuilder.buildToolCommand(
            capability = actionKey,
            artifact = artifact,
            promptText = toolName
        ) ?: return buildFailureResult()
        // Captured once for the same reason as in sendReferenceCommand, and reset in finally on
        // every exit.
        val submitCoordinator = submitCoordinator
        try {
            when (val interruptResult = UnifiedAgentActiveRunInterruptGuard.interruptBeforeStartingNewRun(
                    activity = activity,
                    config = config,
                    cancelCoordinator = submitCoordinator
                )) {
                is UnifiedAgentActiveRunInterruptGuard.InterruptResult.Continue -> Unit
                is UnifiedAgentActiveRunInterruptGuard.InterruptResult.Aborted -> {
                    return buildFailureResult()
                }
                is UnifiedAgentActiveRunInterruptGuard.InterruptResult.Failed -> {
                    return ActionResult(success = false, message = interruptResult.message)
                }
            }
            val sendResult = UnifiedAgentStructuredToolSubmitter.submit(
                activity = activity,
                config = config,
                command = toolCommand
            )
            // Any failure from the submitter collapses to the generic failure text; its own error
            // detail is not passed to the user.
            return if (sendResult.isSuccess) {
                ActionResult(
                    success = true,
                    message = getString(R.string.pi_unified_agent_action_success)
                )
            } else {
                ActionResult(
                    success = false,
                    message = getString(R.string.pi_unified_agent_action_failed)
                )
            }
        } finally {
            submitCoordinator.reset()
        }
    }

    /**
     * Adds a trimmed segment of the video to the chat input instead of submitting a command, using
     * the time range the caller put in extra.
     */
    private suspend fun addTrimVideoSelection(
        config: UnifiedAgentPageConfig,
        artifact: UnifiedAgentWithMetaArtifact,
        extra: Map<String, Any?>
    ): ActionResult {
        val selection = parseTrimSelection(extra)
        // A missing, unparseable or inverted time range fails without touching the input bridge.
        if (selection == null) {
            BLog.warn("UnifiedAgentArtifactAction", "trim video action failed because selection extra is invalid")
            return buildFailureResult()
        }
        // The threadId is non-blank here, because handlePreviewAction rejects a blank one before
        // routing.
        val result = UnifiedAgentArtifactInputBridge.applyTrimVideo(
            threadId = config.threadId.orEmpty(),
            sourceArtifact = artifact,
            selection = selection
        )
        // Success has an empty message, and shouldCloseGrid defaults to true.
        return if (result.success) {
            ActionResult(success = true, message = "")
        } else {
            ActionResult(
                success = false,
                message = result.message.ifBlank { getString(R.string.pi_unified_agent_add_to_chat_failed) }
            )
        }
    }

    /**
     * Both times are required, and the end must be strictly after the start. Example: start
     * 1000000 and end 500000 gives null; start "0" and end "2500000" as strings are parsed.
     * Missing asset fields become empty strings.
     */
    private fun parseTrimSelection(extra: Map<String, Any?>): UnifiedAgentArtifactInputBridge.TrimVideoSelection? {
        val startTimeUs = findFirstLongParam(extra, "start_time_us", "startTimeUs") ?: return null
        val endTimeUs = findFirstLongParam(extra, "end_time_us", "endTimeUs") ?: return null
        if (endTimeUs <= startTimeUs) {
            return null
        }
        return UnifiedAgentArtifactInputBridge.TrimVideoSelection(
            assetId = findFirstStringParam(extra, "asset_id", "assetId").orEmpty(),
            assetName = findFirstStringParam(extra, "asset_name", "assetName").orEmpty(),
            startTimeUs = startTimeUs,
            endTimeUs = endTimeUs,
            sourceModelKey = findFirstStringParam(extra, "source_model_key", "sourceModelKey").orEmpty()
        )
    }

    /**
     * Keys are tried in order, snake_case first; a blank or non-String value moves on to the next
     * key.
     */
    private fun findFirstStringParam(extra: Map<String, Any?>, vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            (extra[key] as? String)?.takeIf { value -> value.isNotBlank() }
        }
    }

    /**
     * Accepts both numbers and numeric strings. A fractional Number is truncated by toLong, so 2.9
     * becomes 2, and an unparseable string falls through to the next key.
     */
    private fun findFirstLongParam(extra: Map<String, Any?>, vararg keys: String): Long? {
        for (key in keys) {
            val value = extra[key]
            when (value) {
                is Number -> return value.toLong()
                is String -> {
                    value.toLongOrNull()?.let { number ->
                        return number
                    }
                }
            }
        }
        return null
    }

    /**
     * Synchronous: the artifacts go into the thread's input through the bridge, so no interrupt
     * guard or coordinator is involved.
     */
    private fun addArtifactsToChat(
        config: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>
    ): ActionResult {
        val result = UnifiedAgentArtifactInputBridge.addArtifacts(
            threadId = config.threadId.orEmpty(),
            artifacts = artifacts
        )
        // Success closes the grid, because shouldCloseGrid defaults to success.
        return if (result.success) {
            ActionResult(
                success = true,
                message = getString(R.string.pi_unified_agent_add_to_chat_success)
            )
        } else {
            ActionResult(
                success = false,
                message = result.message.ifBlank { getString(R.string.pi_unified_agent_add_to_chat_failed) }
            )
        }
    }

    /**
     * Opening the panel counts as success; the actual saving happens inside the panel, so the grid
     * stays open.
     */
    private fun saveArtifacts(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        isStaticImageArtifactGrid: Boolean
    ): ActionResult {
        // Fails early when none of the artifacts can be saved, so the panel never opens empty.
        if (UnifiedAgentArtifactSaveSharePanel.countSaveableArtifacts(artifacts) <= 0) {
            return buildFailureResult()
        }
        // The watermark option is shown only for static image grids.
        val opened = UnifiedAgentArtifactSaveSharePanel.openSavePanel(
            activity = activity,
            config = config,
            artifacts = artifacts,
            showWatermark = isStaticImageArtifactGrid,
            producerDownloadManager = downloadManager
        )
        if (!opened) {
            return buildFailureResult()
        }
        return ActionResult(
            success = true,
            message = "",
            shouldCloseGrid = false
        )
    }

    /**
     * Failures keep the grid open by default, so the user can retry or pick another action.
     */
    private fun buildFailureResult(
        shouldCloseGrid: Boolean = false
    ): ActionResult {
        return ActionResult(
            success = false,
            message = getString(R.string.pi_unified_agent_action_failed),
            shouldCloseGrid = shouldCloseGrid
        )
    }

    /**
     * Resolved from Koin on every read; callers copy it into a local so that one action uses a
     * single instance.
     */
    private val submitCoordinator: UnifiedAgentInputSubmitCoordinator
        get() = get()

    /**
     * shouldCloseGrid defaults to the success flag, so a plain success closes the grid and a plain
     * failure keeps it; callers pass false explicitly when a success opens another surface.
     */
    data class ActionResult(
        val success: Boolean,
        val message: String,
        val shouldCloseGrid: Boolean = success
    ) {
        // Read-only alias of success, with the same value.
        val isSuccess: Boolean
            get() = success
    }
}
