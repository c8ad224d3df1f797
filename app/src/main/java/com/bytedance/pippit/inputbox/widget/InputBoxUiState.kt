package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.commerce.PricePresentation
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.CreationModeSettingsSnapshot
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeItem
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.SeedSelection
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState
import com.bytedance.pippit.inputbox.speech.SpeechAsrState
import com.mimenix.ui.mvi.MviUiState
import java.util.UUID

/**
 * Immutable UI state for the input box; each change is made with copy(). The default
 * trackingPageViewId is a fresh random UUID generated only when the constructor runs without that
 * argument. copy() keeps the existing id unless one is passed, so it stays the same across updates
 * of one state chain. A state built anew from defaults gets a different id. Starting with no
 * selectedGenerationMode means the state counts as agent mode from the start.
 */
data class InputBoxUiState(
    val modelCatalogRevision: Int = 0,
    val trackingPageViewId: String = UUID.randomUUID().toString(),
    val lastManualModels: Map<String, String> = emptyMap(),
    val modelConfigKey: String? = null,
    val generationParameters: Map<String, GenerationParameterSelection> = emptyMap(),
    val settingsPreferenceKind: ModelKind = ModelKind.VIDEO,
    val referenceAttachments: List<Attachment> = emptyList(),
    val inputText: TextFieldValue = TextFieldValue(),
    val threadReference: InputBoxThreadReference? = null,
    val inputUpdateGeneration: Int = 0,
    val isConfirmEnabled: Boolean = false,
    val isUploading: Boolean = false,
    val isSubmitting: Boolean = false,
    val isMessageRunGenerating: Boolean = false,
    val canSendWhileGenerating: Boolean = false,
    val canCancelMessageRun: Boolean = true,
    val guidanceQueueDepth: Int = 0,
    val selectedModel: ModelOption? = null,
    val selectedImageModel: ModelOption? = null,
    val selectedVideoModel: ModelOption? = null,
    val selectedAudioModel: ModelOption? = null,
    val selectedRatio: RatioOption? = null,
    val selectedDuration: DurationOption? = null,
    val selectedLanguage: LanguageOption? = null,
    val selectedAccent: AccentOption? = null,
    val selectedResolution: ResolutionOptionConfig? = null,
    val audioParameterResolution: AudioParameterResolution? = null,
    val selectedEffort: ResolutionOptionConfig? = null,
    val selectedSeed: SeedSelection = SeedSelection(),
    val selectedPackageStyle: PackageStyleOption = PackageStyleOption.SMART_MATCH,
    val selectedBusinessPurpose: BusinessPurposeOption = BusinessPurposeOption.BUSINESS,
    val selectedGenerateMode: GenerateModeOption = GenerateModeOption.AUTO,
    val selectedAgentMode: AgentExecutionMode = AgentExecutionMode.NORMAL,
    val selectedCreationMode: CreationModeKey? = null,
    val creationModeSettingsSnapshots: Map<String, CreationModeSettingsSnapshot> = emptyMap(),
    val isCreationModeBarExpanded: Boolean = true,
    val visibleCreationModeGuideId: String? = null,
    val digitalHumanState: InputBoxDigitalHumanState = InputBoxDigitalHumanState(),
    val estimatedCreditsText: String? = null,
    val benefitPromoText: String? = null,
    val benefitPromoIsLimitFree: Boolean? = null,
    val benefitResourceRevision: Int = 0,
    val benefitPromoPricePresentation: PricePresentation? = null,
    val benefitPromoPricingRuleTitle: String? = null,
    val benefitPromoPricingRuleContent: String? = null,
    val benefitPromoGateOpened: Boolean = true,
    val toolbarCreditsOverrideText: String? = null,
    val toolbarCreditsFusionOverride: Boolean? = null,
    val shouldShowEstimatedCredits: Boolean = false,
    val selectedVideoPreference: VideoPreferenceConfig? = null,
    val originalInputText: String = "",
    val appendedLanguageText: String = "",
    val appendedVideoPreferenceText: String = "",
    val albumRoleEntryState: AlbumRoleEntryUi = AlbumRoleEntryUi.Loading,
    val replicateParseResult: ReplicateParseResult? = null,
    val lastReplicateLink: String = "",
    val commerceAuthInfoResponse: GetCommerceAuthInfoResponse? = null,
    val commerceAuthBannerInfoResponse: GetCommerceAuthInfoResponse? = null,
    val attachmentPreviewState: AttachmentPreviewState = AttachmentPreviewState(),
    val runtimeModelSwitchRestriction: ModelSwitchRestriction? = null,
    val speechAsrState: SpeechAsrState = SpeechAsrState(),
    val promptRewriteState: PromptRewriteState = PromptRewriteState.IDLE,
    val originalPromptBeforeRewrite: String = "",
    val isRewriteApplied: Boolean = false,
    val isSmartAutoEnabled: Boolean = false,
    val selectedGenerationMode: GenerationMode? = null,
    val visibleGenerationModes: List<GenerationModeItem> = emptyList(),
    val isVideoSmartAutoEnabled: Boolean = false,
    val isImageSmartAutoEnabled: Boolean = false,
    /** Whether image or video generation is turned off for this input box; audio mode ignores both. */
    val isImageDisabled: Boolean = false,
    val isVideoDisabled: Boolean = false,
    /** Whether the input box stays shown although its overlay is hidden. */
    val shouldKeepVisible: Boolean = false,
    /** When the panel input was last asked to take focus (0 for never); a new value focuses it again. */
    val focusRequestTime: Long = 0L,
    val modelSelectionMemoryWriteMode: InputBoxModelSelectionMemoryWriteMode = InputBoxModelSelectionMemoryWriteMode.ALL,
    val presentationMode: InputBoxPresentationMode = InputBoxPresentationMode.EXPANDED,
    val interactionSnapshot: InputBoxInteractionSnapshot? = null,
    val keepKeyboardPanelFocusToken: Long = 0L,
    val settingsToggleStates: Map<String, InputBoxSettingsToggleUiState> = emptyMap(),
    val skillSearch: InputBoxSkillSearchState = InputBoxSkillSearchState(),
    // What last asked for the presentation mode; the expand reducer clears it.
    val presentationModeTrigger: String? = null,
    // Commerce auth presentation: the pending or answered auth text and whether a request runs.
    val authText: String? = null,
    val authDetail: String? = null,
    val promptLabel: String? = null,
    val isLoading: Boolean = false,
    val commerceHint: String? = null,
    val commerceHintDetail: String? = null,
    /** Whether the current input may take the rewrite text, and how many rewrites it has had. */
    val isRewriteEligible: Boolean = false,
    val rewriteCount: Int = 0,
) : MviUiState {
    // No selected generation mode counts as agent mode.
    val isAgentGenerationMode: Boolean
        get() = selectedGenerationMode == null || selectedGenerationMode == GenerationMode.AGENT

    // Always gives the same result as isAgentGenerationMode. That includes returning true while no
    // generation mode has been chosen, so callers that branch on this take the agent path by
    // default.
    fun shouldUseAgentGeneration(): Boolean = isAgentGenerationMode

    /** The omni (all-in-one agent) input is the agent generation mode, where skills apply. */
    fun isOmniMode(): Boolean = isAgentGenerationMode

    /** The id of the first skill token in the input text, or null when the text holds none. */
    fun skillSelection(): String? =
        com.bytedance.pippit.inputbox.richtext.RichTextParser().parse(inputText.text).chipPositions
            .map { it.chip }
            .firstOrNull { it.type == "skill" && it.id.isNotBlank() }
            ?.id

    /** The reference attachments, under the name most readers use. */
    val attachments: List<Attachment>
        get() = referenceAttachments

    /** The selected generation mode, under the name most readers use. */
    val generationMode: GenerationMode?
        get() = selectedGenerationMode

    val ratio: RatioOption?
        get() = selectedRatio

    val language: LanguageOption?
        get() = selectedLanguage

    val duration: DurationOption?
        get() = selectedDuration

    val packageStyle: PackageStyleOption
        get() = selectedPackageStyle

    val imageModel: ModelOption?
        get() = selectedImageModel

    val videoModel: ModelOption?
        get() = selectedVideoModel

    val unifiedModel: ModelOption?
        get() = selectedModel

    /** The selected model's image audit key, for the confirm event; null while none is set. */
    val imageAuditKey: String?
        get() = selectedModel?.imageAuditKey?.ifBlank { null }

    val isSmartAutoModelEnabled: Boolean
        get() = isSmartAutoEnabled

    // Model settings apply only while the model is chosen by hand, not by smart auto.
    val isImageSettingsEnabled: Boolean
        get() = !isImageSmartAutoEnabled

    val isVideoSettingsEnabled: Boolean
        get() = !isVideoSmartAutoEnabled

    /** The kind of model the settings currently apply to. */
    fun resolveModelKind(): ModelKind = com.bytedance.pippit.inputbox.widget.resolveModelKind(this)

    val resolution: String?
        get() = resolutionValue

    val selectedParametersByModelKey: Map<String, GenerationParameterSelection>
        get() = generationParameters

    // Null whenever no resolution is selected. Callers cannot tell that apart from a selected
    // option whose value is null.
    val resolutionValue: String?
        get() = selectedResolution?.value

    // Null whenever no effort is selected, the same as resolutionValue. Effort reuses
    // ResolutionOptionConfig, so only its value field is read here.
    val effortValue: String?
        get() = selectedEffort?.value

    // True only when at least two modes are visible. An empty list or a single mode gives false,
    // for example size 1 gives false and size 2 gives true.
    fun hasMultipleGenerationModes(): Boolean = visibleGenerationModes.size > 1
}

/**
 * Only the plain generating state disables the button, and the flag lifts even that.
 */
internal fun InputBoxUiState.isButtonEnabled(button: InputBoxSubmitButtonState): Boolean {
    return button != InputBoxSubmitButtonState.GENERATING || canSendWhileGenerating
}
