package com.bytedance.pippit.homepage.widget

/**
 * The payload is always flagged fromDirectSendBox, with no target page or feed extra.
 */
internal fun HomeInputBoxConfig.toDirectSendPayload(
    taskType: PromptSugTaskType,
    agentModePresentation: AgentModePresentation,
    selectedAgentMode: AgentExecutionMode,
): HomeSubmitPayload {
    // A null prompt becomes an empty string, and surrounding whitespace is trimmed.
    val prompt = initialPrompt.orEmpty().trim()
    val attachments = initialAttachments
    val replicateParseResult = initialReplicateParseResult
    val mode = initialGenerationMode
    // Missing settings count as smart auto model disabled.
    val smartAutoModelEnabled = initialSettings?.isSmartAutoModelEnabled == true
    // The report context gets the trimmed prompt, while its other providers read the config's
    // fields directly; dimension is always reported as null.
    val creationPageReportContext = buildHomeInputCreationPageReportContext(
        taskType = taskType,
        reportParams = reportParams,
        promptProvider = { prompt },
        attachmentsProvider = { initialAttachments },
        durationProvider = { initialSettings?.duration },
        dimensionProvider = { null },
        replicateProvider = { initialReplicateParseResult },
    )
    // Entries whose value is null are dropped, so extraReportParams carries only non-null values.
    val extraReportParams = reportParams.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    return HomeSubmitPayload(
        text = prompt,
        attachments = attachments,
        replicateParseResult = replicateParseResult,
        requestedTaskType = taskType,
        targetPageId = null,
        feedExtra = null,
        fromDirectSendBox = true,
        generationMode = mode,
        isSmartAutoModelEnabled = smartAutoModelEnabled,
        agentExecutionMode = selectedAgentMode,
        agentModePresentation = agentModePresentation,
        creationPageReportContext = creationPageReportContext,
        extraReportParams = extraReportParams,
        inspirationMaterialTransferPolicy = inspirationMaterialTransferPolicy,
        presetMessageParts = presetMessageParts,
        prependMessageParts = prependMessageParts,
        presetMessagePartSource = presetMessagePartSource,
        generalAgentSettings = generalAgentSettings,
        generalAgentSettingsReportParams = generalAgentSettingsSeed.reportParams,
        turboVideoSubmitOverrides = turboVideoSubmitOverrides,
        requiresMarketingFlow = requiresMarketingFlow,
    )
}
