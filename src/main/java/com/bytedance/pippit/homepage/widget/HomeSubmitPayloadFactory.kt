package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.audio.resolve
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.marketing.MarketingSubmitSnapshot
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.skill.toPreloadSkillJson
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.findCreationModeOption
import com.bytedance.pippit.inputbox.widget.withCurrentSelection
import com.bytedance.pippit.inputbox.model.SeedPolicy
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

/**
 * Returns null when there is no preload skill or its skillId is blank, so no data part is added
 * for it.
 */
internal fun HomeSubmitPayload.buildPreloadSkillPart(): MessagePart? {
    val skill = preloadSkill?.takeIf { it.skillId.isNotBlank() } ?: return null
    return MessagePart(
        type = PartType.DATA.value,
        eventType = "biz/preload_skill",
        data = toPreloadSkillJson(skill),
    )
}

internal fun buildSubmitPayload(
    event: InputBoxEvent.OnConfirm,
    inputBoxState: InputBoxUiState,
    homeConfig: HomeInputBoxConfig,
    taskType: PromptSugTaskType,
    snapshot: MarketingSubmitSnapshot?,
    inputBoxConfig: InputBoxConfig,
): HomeSubmitPayload {
    // The agent mode from the input box applies only while agent presentation is active. Otherwise
    // it is forced to NORMAL, and this same value goes into the monitor context.
    val agentExecutionMode =
        if (inputBoxConfig.agentModePresentation.isActive) {
            inputBoxState.agentExecutionMode
        } else {
            AgentExecutionMode.NORMAL
        }
    // A null or unrecognised wire value falls back to the home config's initial generation mode.
    val submitMode =
        HomeSubmitGenerationMode.fromWireValue(inputBoxState.generationMode?.wireValue)
            ?: homeConfig.initialGenerationMode
    // 视频生成时优先取视频模型及其自动选择状态
    val isVideoSubmit = submitMode == HomeSubmitGenerationMode.VIDEO_GEN
    // Video submits fall back to the general selected model when no video model is chosen.
    val selectedModel =
        if (isVideoSubmit) {
            inputBoxState.videoModel ?: inputBoxState.selectedModel
        } else {
            inputBoxState.selectedModel
        }
    // The auto flag follows the same mode split. The raw video auto flag is still sent separately
    // as isVideoAutoSelect.
    val selectedModelIsAuto =
        if (isVideoSubmit) inputBoxState.isVideoAutoSelect else inputBoxState.isAutoSelect
    val packSnapshot = withCurrentSelection(inputBoxState)
    return HomeSubmitPayload(
        selections = packSnapshot.selections,
        sessionId = inputBoxState.sessionId,
        sourceId = inputBoxState.sourceId,
        text = event.text,
        runId = event.runId,
        clientGenerationId = null,
        agentParams = null,
        attachments = event.attachments,
        replicateParseResult = event.replicateParseResult,
        promptSugCardType = taskType,
        generationMode = submitMode,
        isAutoSelect = selectedModelIsAuto,
        isVideoAutoSelect = inputBoxState.isVideoAutoSelect,
        isSubmitReadOnly = inputBoxState.isSubmitReadOnly,
        agentExecutionMode = agentExecutionMode,
        agentModePresentation = inputBoxConfig.agentModePresentation,
        reportContext = inputBoxConfig.reportContext,
        monitorContext =
            InputBoxTechReportHelper.buildMonitorContext(
                config = inputBoxConfig,
                model = selectedModel,
                sessionId = InputBoxTechReportHelper.generateSessionId(),
                attachmentsCount = event.attachments.size,
                agentExecutionMode = agentExecutionMode,
            ),
        selectedModel = selectedModel,
        imageModel = inputBoxState.currentModel,
        videoModel = inputBoxState.videoModel,
        ratio = inputBoxState.ratio,
        duration = inputBoxState.duration,
        language = inputBoxState.language,
        accent = inputBoxState.accent,
        originId = inputBoxState.originId,
        originType = inputBoxState.originType,
        seedSelection =
            selectedModel
                ?.let { SeedPolicy.validateFixedSeed(inputBoxState.seedSelection, it.modelKey) }
                ?: inputBoxState.seedSelection,
        requestSeed =
            if (selectedModel == null || selectedModelIsAuto || selectedModel.seedConfig == null) {
                // No explicit seed is sent when there is no model, when the model is
                // auto-selected, or when it has no seed config.
                null
            } else {
                // The seed is validated against the model key before its value is resolved, just
                // as the seedSelection field is.
                SeedPolicy.resolveSeedValue(
                    SeedPolicy.validateFixedSeed(inputBoxState.seedSelection, selectedModel.modelKey),
                    selectedModel.modelKey,
                )
            },
        packageStyle = inputBoxState.packageStyle,
        businessPurpose = inputBoxState.businessPurpose,
        generateMode = inputBoxState.generateMode,
        creationMode = findCreationModeOption(inputBoxState, homeConfig.taskType),
        digitalHumanState = inputBoxState.digitalHumanState,
        reportParams =
            mergeTrackingParams(
                baseParams = homeConfig.reportParams,
                marketingParams = buildTrackingSnapshot(inputBoxConfig.isMarketingTracked, snapshot),
            ),
        inspirationPolicy = homeConfig.inspirationMaterialTransferPolicy,
        commerceAuthInfoResponse = event.commerceAuthInfoResponse,
        initialRewrite = event.rewrite,
        sceneKey = inputBoxState.sceneKey,
        presetMessageParts = homeConfig.presetMessageParts,
        prependMessageParts = homeConfig.prependMessageParts,
        presetMessagePartSource = homeConfig.presetMessagePartSource,
        generalAgentSettings = homeConfig.generalAgentSettings,
        generalAgentSettingsOverrides = homeConfig.generalAgentSettingsSeed.overrides,
        turboVideoSubmitOverrides = homeConfig.turboVideoSubmitOverrides,
        preloadSkill = event.preloadSkill,
        marketingSubmitSnapshotEnvelope = snapshot?.let(::MarketingSubmitSnapshotEnvelope),
        requiresMarketingSubmitFlow = homeConfig.requiresMarketingFlow(),
        audioResolution =
            inputBoxState.audioResolution
                ?: resolve(
                    model =
                        if (inputBoxState.generationMode == GenerationMode.AUDIO_GEN) {
                            // This branch checks the raw state mode rather than submitMode. The
                            // audio model is preferred only for AUDIO_GEN. It is reached only when
                            // the state holds no audio resolution.
                            inputBoxState.audioModel ?: inputBoxState.selectedModel
                        } else {
                            inputBoxState.selectedModel
                        },
                    userValues = inputBoxState.audioResolution?.values.orEmpty(),
                ),
        productEntityPartBlocks = toProductEntityParts(inputBoxState.productEntityState.productEntities),
    )
}
