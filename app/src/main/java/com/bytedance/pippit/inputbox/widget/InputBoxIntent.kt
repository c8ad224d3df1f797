/*
 * Defines every action the input box can be sent, as subclasses of one sealed class implementing
 * MviUiIntent, and holds no logic or state of its own. Singleton objects mark events that need no
 * data, such as the speech, rewrite, preview-close and promo-refresh controls. Data classes carry
 * the values an action needs: text field values, attachments, model and option choices, picker
 * results, replicate links and parse results, or an Android Context. Default constructor values
 * decide what a caller gets when it leaves an argument out, and data classes compare by value.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.SeedSelection
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.mvi.MviUiIntent
import java.util.UUID

/**
 * Every subclass is nested in this body, so the compiler knows the full set, and a when over an
 * InputBoxIntent that covers all cases needs no else branch.
 */
sealed class InputBoxIntent : MviUiIntent {
    data class SelectThreadReference(
        val reference: InputBoxThreadReference
    ) : InputBoxIntent()

    data class ApplySessionBusinessState(
        val state: InputBoxUiState
    ) : InputBoxIntent()

    data class UpdateConfiguration(
        val config: InputBoxConfig
    ) : InputBoxIntent()

    /**
     * inputUpdateGeneration falls back to -1 whenever the caller passes no generation, so handlers
     * see -1 for every plain text update.
     */
    data class UpdateInputText(
        val textFieldValue: TextFieldValue,
        val inputUpdateGeneration: Int = -1
    ) : InputBoxIntent()

    /**
     * Holds a Compose State rather than a plain value, so a handler reading roleEntryState.value
     * gets the entry current at that moment, which may be null; fromEmptySlot is false unless set.
     */
    data class ClickAddAttachment(
        val roleEntryState: State<AlbumRoleEntryUi?>,
        val fromEmptySlot: Boolean = false
    ) : InputBoxIntent()

    /**
     * Carries a Context because the action is handled with one; roleInfo stays null when the
     * caller has no role to pass.
     */
    data class ClickMaterialModifyOrCreate(
        val context: Context,
        val roleInfo: EditableRoleInfo? = null
    ) : InputBoxIntent()

    /**
     * hasRealPersonRole is a nullable Boolean, so null, meaning none was passed, is kept apart
     * from an explicit false.
     */
    data class ClickAtPanelCreateRole(
        val context: Context,
        val hasRealPersonRole: Boolean? = null
    ) : InputBoxIntent()

    /**
     * A bare ClickMaterialUpload() carries tab LOCAL, isMultiple true and includeCharacterLibrary
     * true; every other flag is false and every nullable field is null.
     */
    data class ClickMaterialUpload(
        val defaultTab: MaterialTab = MaterialTab.LOCAL,
        val isMultiple: Boolean = true,
        val shouldInsertTagAfterUpload: Boolean = false,
        val mediaTypeOverride: PPMediaPickerParams.MediaType? = null,
        val isReplicateLocalUpload: Boolean = false,
        val shouldExpandReplicateInputAfterPick: Boolean = false,
        val replicateSkillSelectionTicket: Long? = null,
        val enterFrom: String? = null,
        val includeCharacterLibrary: Boolean = true,
        val panelHandoff: InputBoxMediaPickerPanelHandoff? = null
    ) : InputBoxIntent()

    object OpenCharacterMediaStore : InputBoxIntent()

    data class RemoveAttachment(val id: String) : InputBoxIntent()

    /** Each confirmation gets a fresh random run id unless one is passed in. */
    data class Confirm(
        val runId: String = UUID.randomUUID().toString()
    ) : InputBoxIntent()

    /**
     * Both fields lack defaults, so callers must always give the Long request id and a button key,
     * which may be null.
     */
    data class ResolveModelConfirmation(
        val requestId: Long,
        val buttonKey: String?
    ) : InputBoxIntent()

    /**
     * Its only field is a lambda, and lambdas compare by identity, so two instances built from
     * different lambdas are never equal even when the lambdas do the same thing.
     */
    data class ContinueAgentPersonalizationSend(
        val onContinue: () -> Unit
    ) : InputBoxIntent()

    data class SelectAgentMode(
        val mode: AgentExecutionMode
    ) : InputBoxIntent()

    data class UpdateSubmitting(
        val isSubmitting: Boolean
    ) : InputBoxIntent()

    /**
     * The two flags are independent, so a state of generating with canCancel false can be
     * expressed.
     */
    data class UpdateMessageRunGenerating(
        val isGenerating: Boolean,
        val canCancel: Boolean
    ) : InputBoxIntent()

    data class UpdateGuidanceQueueDepth(
        val depth: Int
    ) : InputBoxIntent()

    object LoadSettingsToggles : InputBoxIntent()

    data class UpdateSettingsToggle(
        val id: String,
        val enabled: Boolean
    ) : InputBoxIntent()

    data class UpdateRuntimeModelSwitchRestriction(
        val restriction: ModelSwitchRestriction?
    ) : InputBoxIntent()

    /**
     * Unlike Confirm, runId has no default here, so the caller must hand in an id, for example the
     * one an earlier Confirm produced, along with the attachments.
     */
    data class ConfirmAfterPreCheck(
        val attachments: List<Attachment>,
        val runId: String
    ) : InputBoxIntent()

    data class InsertTag(
        val attachment: Attachment
    ) : InputBoxIntent()

    data class InsertFileReference(
        val path: String,
        val displayName: String
    ) : InputBoxIntent()

    data class RetryUpload(
        val attachment: Attachment
    ) : InputBoxIntent()

    /**
     * Only mediaItems is required; the replicate and character-tag flags default to false and the
     * ticket to null.
     */
    data class AddAttachments(
        val mediaItems: List<PPMediaPickerResult.MediaItem>,
        val isReplicateLocalUpload: Boolean = false,
        val shouldInsertCharacterTag: Boolean = false,
        val replicateSkillSelectionTicket: Long? = null
    ) : InputBoxIntent()

    data class AddLocalFiles(
        val files: List<LocalPickedFile>
    ) : InputBoxIntent()

    data class ReplaceAttachment(
        val targetId: String,
        val mediaItems: List<PPMediaPickerResult.MediaItem>
    ) : InputBoxIntent()

    data class UpdateAttachment(
        val attachment: Attachment
    ) : InputBoxIntent()

    data class AddBusinessAttachment(
        val attachment: Attachment
    ) : InputBoxIntent()

    /**
     * Initialize() with no arguments carries an empty prompt, no attachments, a fresh default
     * InputBoxConfig, an empty link and no parse result.
     */
    data class Initialize(
        val prompt: String = "",
        val referenceAttachments: List<Attachment> = emptyList(),
        val config: InputBoxConfig = InputBoxConfig(),
        val replicateLink: String = "",
        val replicateParseResult: ReplicateParseResult? = null
    ) : InputBoxIntent()

    /**
     * text is the only required field; replicateLink and replicateParseResult are null when not
     * given, and replaceReplicateState is a separate flag, so null with false and null with true
     * reach the handler as different requests.
     */
    data class FillData(
        val text: String,
        val attachments: List<Attachment> = emptyList(),
        val selectionPosition: Int? = null,
        val clearAttachments: Boolean = false,
        val replicateLink: String? = null,
        val replicateParseResult: ReplicateParseResult? = null,
        val replaceReplicateState: Boolean = false
    ) : InputBoxIntent()

    data class ApplyInitialSettings(
        val settings: InputBoxInitialSettings,
        val preserveAcrossModelListRefresh: Boolean = false,
        /** Whether the panel open on top closes as the settings apply. */
        val closeCurrentPanel: Boolean = false
    ) : InputBoxIntent()

    /**
     * selected defaults to true, so the same intent expresses a deselection when false is passed.
     */
    data class SelectModel(
        val model: ModelOption,
        val selected: Boolean = true,
        val shouldReportSetModel: Boolean = false
    ) : InputBoxIntent()

    /**
     * bindingOverrideSourceModel defaults to the model argument itself, so ConfirmModelSwitch(m)
     * carries m in both fields, and shouldClearContext is true unless turned off.
     */
    data class ConfirmModelSwitch(
        val model: ModelOption,
        val shouldClearContext: Boolean = true,
        val bindingOverrideSourceModel: ModelOption = model
    ) : InputBoxIntent()

    data class SelectRatio(
        val ratio: RatioOption
    ) : InputBoxIntent()

    data class SelectDuration(
        val duration: DurationOption
    ) : InputBoxIntent()

    /**
     * Carries no duration, unlike SelectDuration, so it stands for the case where none is chosen.
     */
    object ClearDuration : InputBoxIntent()

    data class SelectLanguage(
        val language: LanguageOption
    ) : InputBoxIntent()

    data class SelectAccent(val accent: AccentOption) : InputBoxIntent()

    data class SelectResolution(
        val resolution: ResolutionOptionConfig
    ) : InputBoxIntent()

    data class SelectAudioParameter(
        val key: String,
        val value: String
    ) : InputBoxIntent()

    data class SelectEffort(
        val effort: ResolutionOptionConfig
    ) : InputBoxIntent()

    data class SelectSeed(
        val selection: SeedSelection
    ) : InputBoxIntent()

    data class SelectPackageStyle(
        val packageStyle: PackageStyleOption
    ) : InputBoxIntent()

    data class SelectBusinessPurpose(
        val purpose: BusinessPurposeOption
    ) : InputBoxIntent()

    data class SelectGenerateMode(
        val mode: GenerateModeOption
    ) : InputBoxIntent()

    data class SelectCreationMode(
        val mode: CreationModeKey
    ) : InputBoxIntent()

    object SyncCreationModeState : InputBoxIntent()

    data class SetCreationModeBarExpanded(
        val expanded: Boolean
    ) : InputBoxIntent()

    data class DismissCreationModeGuide(
        val guideId: String
    ) : InputBoxIntent()

    data class SelectVideoPreference(
        val config: VideoPreferenceConfig
    ) : InputBoxIntent()

    /**
     * The ticket has no default, so every caller must pass it explicitly, even when it is null.
     */
    data class ParseReplicateLink(
        val link: String,
        val replicateSkillSelectionTicket: Long?
    ) : InputBoxIntent()

    data class DiscardPendingReplicateSkillSelection(
        val ticket: Long?
    ) : InputBoxIntent()

    /**
     * All three fields default to null, so a caller may supply any subset of link, attachment and
     * parse result.
     */
    data class ApplyReplicateDraft(
        val link: String? = null,
        val attachment: Attachment? = null,
        val result: ReplicateParseResult? = null
    ) : InputBoxIntent()

    data class OpenAttachmentPreview(val attachmentId: String) : InputBoxIntent()

    object CloseAttachmentPreview : InputBoxIntent()

    data class UpdateAttachmentPreviewPage(val page: Int) : InputBoxIntent()

    object ClickSpeechAsr : InputBoxIntent()

    /**
     * shouldShowGuide is true unless the caller turns it off, and isGranted must always be given.
     */
    data class SpeechAsrPermissionResult(
        val isGranted: Boolean,
        val shouldShowGuide: Boolean = true
    ) : InputBoxIntent()

    object CancelSpeechAsr : InputBoxIntent()

    object ReleaseSpeechAsrOnClose : InputBoxIntent()

    object FinishSpeechAsr : InputBoxIntent()

    object RewritePrompt : InputBoxIntent()

    object CancelRewrite : InputBoxIntent()

    object RetryRewrite : InputBoxIntent()

    object RestoreOriginalPrompt : InputBoxIntent()

    /**
     * Unlike ToggleKindSmartAuto, this variant names no ModelKind and lets shouldReportSetModel
     * default to false.
     */
    data class ToggleSmartAuto(
        val enabled: Boolean,
        val shouldReportSetModel: Boolean = false
    ) : InputBoxIntent()

    /**
     * All three fields are required here, including shouldReportSetModel, which has no default in
     * this variant.
     */
    data class ToggleKindSmartAuto(
        val kind: ModelKind,
        val enabled: Boolean,
        val shouldReportSetModel: Boolean
    ) : InputBoxIntent()

    data class SelectGenerationMode(val mode: GenerationMode) : InputBoxIntent()

    data class UpdatePresentationMode(val mode: InputBoxPresentationMode) : InputBoxIntent()

    /**
     * shouldUpgradeKeyboardRestore is false unless set; isKeyboardVisible must always be given.
     */
    data class CaptureInteractionSnapshot(
        val isKeyboardVisible: Boolean,
        val shouldUpgradeKeyboardRestore: Boolean = false
    ) : InputBoxIntent()

    /**
     * Carries no payload, so anything it restores must come from state held outside the intent.
     */
    object RestoreInteractionSnapshot : InputBoxIntent()

    object ActivateReplicateInput : InputBoxIntent()

    object CollapseInputBox : InputBoxIntent()

    object RequestKeepKeyboardPanelFocus : InputBoxIntent()

    data class UpdateBenefitPromoGate(
        val opened: Boolean
    ) : InputBoxIntent()

    object RefreshBenefitPromo : InputBoxIntent()

    object RefreshBenefitResourcePresentation : InputBoxIntent()

    object ClickBenefitPromoPricingRule : InputBoxIntent()

}
