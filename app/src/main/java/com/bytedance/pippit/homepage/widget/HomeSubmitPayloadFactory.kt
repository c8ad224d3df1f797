/*
 * Turns a confirmed input-box event, the current input-box state, the home configuration and an
 * optional marketing snapshot into a HomeSubmitPayload. buildSubmitPayload first settles the agent
 * mode, the generation mode and the active model. It then reuses those choices for the monitoring
 * context, the seed resolution and the payload fields. buildPreloadSkillPart later reads only the
 * payload's preloadSkill to produce an optional message part.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.marketing.MarketingSubmitSnapshot
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.skill.toSkillSelectionJson
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.withCurrentSelection
import com.bytedance.pippit.inputbox.model.SeedPolicy
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

/**
 * Returns null when there is no preload skill or its skillId is blank, so callers can skip the
 * part. Otherwise it wraps the skill's selection JSON in a DATA part with the biz/preload_skill
 * subtype.
 */
internal fun HomeSubmitPayload.buildPreloadSkillPart(): MessagePart? {
    val skill = preloadSkill?.takeIf { it.skillId.isNotBlank() } ?: return null
    return MessagePart(
        type = PartType.DATA.value,
        subType = "biz/preload_skill",
        data = skill.toSkillSelectionJson(),
    )
}

/**
 * Maps state into a payload and generates a new monitoring session id on every call.
 */
internal fun buildSubmitPayload(
    event: InputBoxEvent.OnConfirm,
    inputBoxState: InputBoxUiState,
    homeConfig: HomeInputBoxConfig,
    taskType: PromptSugTaskType,
    snapshot: MarketingSubmitSnapshot?,
    inputBoxConfig: InputBoxConfig,
): HomeSubmitPayload {
    // The user's agent-mode choice only counts while the presentation is active. Otherwise NORMAL
    // is used, and that same value feeds selectedAgentMode and the monitor context.
    val agentExecutionMode =
        if (inputBoxConfig.agentModePresentation.isActive) {
            inputBoxState.selectedAgentMode
        } else {
            AgentExecutionMode.NORMAL
        }
    // The state's generation mode wins when its wire value maps to a known mode. A null or
    // unrecognised wire value falls back to homeConfig.initialGenerationMode.
    val submitMode =
        HomeSubmitGenerationMode.fromWireValue(inputBoxState.generationMode?.wireValue)
            ?: homeConfig.initialGenerationMode
    // 视频生成时优先取视频模型及其自动选择状态
    val isVideoSubmit = submitMode == HomeSubmitGenerationMode.VIDEO_GEN
    val selectedModel =
        if (isVideoSubmit) {
            // For a video submit with no video model chosen, the general selectedModel is used
            // instead.
            inputBoxState.selectedVideoModel ?: inputBoxState.selectedModel
        } else {
            inputBoxState.selectedModel
        }
    // The auto flag follows the same mode split. The raw video auto flag is still sent separately
    // as isVideoSmartAutoEnabled.
    val selectedModelIsAuto =
        if (isVideoSubmit) inputBoxState.isVideoSmartAutoEnabled else inputBoxState.isSmartAutoEnabled
    // Only generationParameters comes from this snapshot; every other field reads inputBoxState
    // directly.
    val packSnapshot = inputBoxState.withCurrentSelection()
    // promptSugId and promptSugRatio start as null here. The entry report params are
    // homeConfig.reportParams merged with a tracking snapshot. The marketing snapshot is wrapped
    // in an envelope only when it is non-null.
    return HomeSubmitPayload(
        generationParameters = packSnapshot.generationParameters,
        modelConfigKey = inputBoxState.modelConfigKey,
        text = event.text,
        runId = event.runId,
        attachments = event.attachments,
        replicateParseResult = event.replicateParseResult,
        taskType = taskType,
        promptSugId = null,
        promptSugRatio = null,
        generationMode = submitMode,
        isSmartAutoEnabled = selectedModelIsAuto,
        isVideoSmartAutoEnabled = inputBoxState.isVideoSmartAutoEnabled,
        isImageSmartAutoEnabled = inputBoxState.isImageSmartAutoEnabled,
        selectedAgentMode = agentExecutionMode,
        agentModePresentation = inputBoxConfig.agentModePresentation,
        agentModeReportContext = inputBoxConfig.reportContext,
        techMonitorContext =
            InputBoxTechReportHelper.buildMonitorContext(
                config = inputBoxConfig,
                option = selectedModel,
                sessionId = InputBoxTechReportHelper.generateSessionId(),
                attachmentCount = event.attachments.size,
                mode = agentExecutionMode,
            ),
        selectedModel = selectedModel,
        selectedImageModel = inputBoxState.selectedImageModel,
        selectedVideoModel = inputBoxState.selectedVideoModel,
        selectedRatio = inputBoxState.selectedRatio,
        selectedDuration = inputBoxState.selectedDuration,
        selectedLanguage = inputBoxState.selectedLanguage,
        selectedAccent = inputBoxState.selectedAccent,
        selectedResolutionValue = inputBoxState.resolutionValue,
        selectedEffortValue = inputBoxState.effortValue,
        selectedSeed = inputBoxState.selectedSeed,
        resolvedSeed =
            if (selectedModel == null || selectedModelIsAuto || selectedModel.seedConfig == null) {
                // No seed is resolved when there is no model, when the model is auto-selected, or
                // when the model has no seedConfig. For example, a video submit with video smart
                // auto on yields null even if selectedSeed is set.
                null
            } else {
                // Otherwise SeedPolicy resolves the chosen seed against this model's key.
                SeedPolicy.resolveSeedValue(inputBoxState.selectedSeed, selectedModel.key)
            },
        selectedPackageStyle = inputBoxState.selectedPackageStyle,
        selectedBusinessPurpose = inputBoxState.selectedBusinessPurpose,
        selectedGenerateMode = inputBoxState.selectedGenerateMode,
        digitalHumanState = inputBoxState.digitalHumanState,
        entryReportParams =
            mergeTrackingParams(
                base = homeConfig.reportParams,
                merge = buildTrackingSnapshot(homeConfig.requiresMarketingFlow(), snapshot),
            ),
        inspirationMaterialTransferPolicy = homeConfig.inspirationMaterialTransferPolicy,
        commerceAuthInfoResponse = event.commerceAuthInfoResponse,
        isRewrite = event.isRewrite,
        originalPromptBeforeRewrite = inputBoxState.originalPromptBeforeRewrite,
        presetMessageParts = homeConfig.presetMessageParts,
        prependMessageParts = homeConfig.prependMessageParts,
        presetMessagePartSource = homeConfig.presetMessagePartSource,
        generalAgentSettings = homeConfig.generalAgentSettings,
        turboVideoSubmitOverrides = homeConfig.turboVideoSubmitOverrides,
        preloadSkill = event.preloadSkill,
        marketingSubmitSnapshot = snapshot?.let(::MarketingSubmitSnapshotEnvelope),
        isMarketingAgentScene = homeConfig.requiresMarketingFlow(),
        audioParameters = inputBoxState.audioParameterResolution,
        productReferenceParts = toProductEntityParts(event.text),
    )
}
