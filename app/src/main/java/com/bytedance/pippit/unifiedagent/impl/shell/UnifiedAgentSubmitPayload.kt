/*
 * Captures one submission from the input box as an immutable value, together with the page
 * configuration it belongs to. The companion's create builds it in one call from the confirm
 * event, the current UI state and the input box config. The submitted text, run id, attachments,
 * rewrite flag and preload skill come from the event, while most selections are copied from the
 * state. The agent mode, the thread reference and the resolutions are derived before construction.
 * Tracking maps, the canvas key and reference artifacts are not filled by create and keep their
 * defaults unless added later with copy.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.marketing.MarketingSubmitSnapshot
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

/**
 * UnifiedAgent 自身维护的提交快照。
 */
data class UnifiedAgentSubmitPayload(
    val config: UnifiedAgentPageConfig,
    val threadId: String,
    val text: String,
    val fileReferences: List<RichTextParser.FileReference>,
    val attachments: List<Attachment>,
    val replicateParseResult: ReplicateParseResult?,
    val isRewrite: Boolean,
    val originalPromptBeforeRewrite: String,
    val isSmartAutoEnabled: Boolean,
    val selectedModel: ModelOption?,
    val selectedImageModel: ModelOption?,
    val selectedVideoModel: ModelOption?,
    val selectedRatio: RatioOption?,
    val selectedDuration: DurationOption?,
    val selectedLanguage: LanguageOption?,
    val selectedAccent: AccentOption?,
    val selectedResolutionValue: String?,
    val selectedEffortValue: String? = null,
    val selectedPackageStyle: PackageStyleOption,
    val selectedBusinessPurpose: BusinessPurposeOption,
    val selectedGenerateMode: GenerateModeOption,
    val preloadSkill: InputBoxPreloadSkill? = null,
    val selectedAgentMode: AgentExecutionMode = AgentExecutionMode.NORMAL,
    val agentModeExperimentGroup: String = "v0",
    val agentModeReportContext: InputBoxReportContext? = null,
    val marketingSnapshot: MarketingSubmitSnapshot? = null,
    val lastRunTracking: Map<String, String> = emptyMap(),
    val canvasSubmitTrackingKey: String? = null,
    val referenceArtifactsByAttachmentId: Map<String, UnifiedAgentWithMetaArtifact> = emptyMap(),
    val threadReference: InputBoxThreadReference? = null,
    val runId: String = "",
    val imageResolution: String? = null,
    val videoResolution: String? = null,
) {
    // Returns the same object as config rather than storing a second value, so copy(config = ...)
    // changes what pageConfig returns as well.
    val pageConfig: UnifiedAgentPageConfig
        get() = config

    companion object {
        /**
         * Only reads its arguments and the fresh parser it creates, so calling it twice with the
         * same inputs yields equal payloads. The one exception is that RichTextParser has to be
         * deterministic for this to hold.
         */
        fun create(
            config: UnifiedAgentPageConfig,
            event: InputBoxEvent.OnConfirm,
            state: InputBoxUiState,
            inputBoxConfig: InputBoxConfig,
            marketingSnapshot: MarketingSubmitSnapshot? = null,
        ): UnifiedAgentSubmitPayload {
            // Read once here because both the agent mode decision and the experiment group below
            // depend on this presentation.
            val agentPresentation = inputBoxConfig.agentModePresentation
            // A missing thread id becomes an empty string, so the payload's threadId is never
            // null.
            val threadId = config.threadId
                ?: ""
            // The text and run id are taken from the confirm event, not from state.inputText.
            val submitText = event.text
            val submitRunId = event.runId
            // File references are parsed from the rich text still held in the state, not from
            // event.text, so they reflect what the box shows at confirm time.
            val fileReferences = RichTextParser().extractFileReferences(
                state.inputText.text,
            )
            // 仅在输入文本仍包含该引用时携带
            val submitThreadReference = state.threadReference?.takeIf {
                // A null threadReference in state stays null. A non-null one is dropped when
                // isReferencedIn returns false.
                it.isReferencedIn(state.inputText.text)
            }
            val attachments = event.attachments
            // The event's parse result takes priority, and the state's value is used only when the
            // event carries none.
            val replicateParseResult = event.replicateParseResult
                ?: state.replicateParseResult
            val isRewrite = event.isRewrite
            val isSmartAutoEnabled = state.isSmartAutoEnabled
            val originalPromptBeforeRewrite = state.originalPromptBeforeRewrite
            val selectedModel = state.selectedModel
            val selectedImageModel = state.selectedImageModel
            val selectedVideoModel = state.selectedVideoModel
            val selectedRatio = state.selectedRatio
            val selectedDuration = state.selectedDuration
            val selectedLanguage = state.selectedLanguage
            val selectedAccent = state.selectedAccent
            val selectedResolutionValue = state.resolutionValue
            // Image and video resolutions are derived from the state by the helper, separate from
            // the raw resolutionValue passed as selectedResolutionValue.
            val imageRes = UnifiedAgentResolutionFields.getImageResolution(state)
            val videoRes = UnifiedAgentResolutionFields.getVideoResolution(state)
            val effortValue = state.effortValue
            val selectedPackageStyle = state.selectedPackageStyle
            val selectedBusinessPurpose = state.selectedBusinessPurpose
            val selectedGenerateMode = state.selectedGenerateMode
            val preloadSkill = event.preloadSkill
            val agentModeState = state.selectedAgentMode
            // When the presentation is active and the state holds a mode, that mode is sent. When
            // the presentation is active and the state mode is null, the result is NORMAL. When
            // the presentation is inactive, the result is NORMAL whatever the state holds.
            val selectedAgentMode = if (agentPresentation.isActive) {
                agentModeState
            } else {
                null
            } ?: AgentExecutionMode.NORMAL
            // The experiment group and report context are taken from the config even when the
            // agent mode presentation is inactive.
            val agentModeExperimentGroup = agentPresentation.experimentGroup
            val agentModeReportContext = inputBoxConfig.reportContext
            // lastRunTracking, canvasSubmitTrackingKey and referenceArtifactsByAttachmentId are
            // not passed here, so they start as an empty map, null and an empty map.
            return UnifiedAgentSubmitPayload(
                config = config,
                threadId = threadId,
                text = submitText,
                fileReferences = fileReferences,
                attachments = attachments,
                replicateParseResult = replicateParseResult,
                isRewrite = isRewrite,
                originalPromptBeforeRewrite = originalPromptBeforeRewrite,
                isSmartAutoEnabled = isSmartAutoEnabled,
                selectedModel = selectedModel,
                selectedImageModel = selectedImageModel,
                selectedVideoModel = selectedVideoModel,
                selectedRatio = selectedRatio,
                selectedDuration = selectedDuration,
                selectedLanguage = selectedLanguage,
                selectedAccent = selectedAccent,
                selectedResolutionValue = selectedResolutionValue,
                selectedEffortValue = effortValue,
                selectedPackageStyle = selectedPackageStyle,
                selectedBusinessPurpose = selectedBusinessPurpose,
                selectedGenerateMode = selectedGenerateMode,
                preloadSkill = preloadSkill,
                selectedAgentMode = selectedAgentMode,
                agentModeExperimentGroup = agentModeExperimentGroup,
                agentModeReportContext = agentModeReportContext,
                marketingSnapshot = marketingSnapshot,
                threadReference = submitThreadReference,
                runId = submitRunId,
                imageResolution = imageRes,
                videoResolution = videoRes,
            )
        }
    }
}
