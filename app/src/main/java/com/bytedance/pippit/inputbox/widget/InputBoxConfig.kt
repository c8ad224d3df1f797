/*
 * Holds the input box's host-facing settings as one immutable data class with a default for every
 * option. It also has nullable-receiver extensions that turn an optional material selection
 * override into a media type, a multi-select decision and a selection limit. Hosts build
 * InputBoxConfig with named arguments and make variants with copy. Its two notice methods pick the
 * bottom notice text from the limit-free and regular texts, then decide whether it shows next to
 * the benefit promo. The extensions accept a null receiver, so callers can pass
 * materialSelectionOverride straight through without checking it first.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionHandler
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionSnapshotProvider
import com.bytedance.pippit.inputbox.model.AgentModePresentation
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshotProvider
import com.bytedance.pippit.inputbox.richtext.RichInputConfig
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuConfig
import com.bytedance.pippit.inputbox.speech.SpeechAsrConfiguration
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemStyle
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.mimenix.media.PPMediaPickerParams

/**
 * Maps the override's integer media type through MediaType.fromInt. It yields null without calling
 * fromInt when there is no override or the override sets no media type.
 */
fun InputBoxMaterialSelectionOverride?.resolveMediaType(): PPMediaPickerParams.MediaType? {
    return this?.mediaType?.let { PPMediaPickerParams.MediaType.fromInt(it) }
}

/**
 * Multi-select stays on when there is no override at all. With an override, it is allowed if more
 * than one item may be picked or the album requires user confirmation. Example: maximumCount 1 and
 * requiresAlbumUserConfirm false gives false.
 */
fun InputBoxMaterialSelectionOverride?.isMultiSelectAllowed(): Boolean {
    return this == null || maximumCount > 1 || requiresAlbumUserConfirm
}

/**
 * Picks the selection cap for the media type now shown. The order is the override, then the
 * capability limit, then the uploaded count, then a fixed 50.
 */
fun InputBoxMaterialSelectionOverride?.resolveSelectionLimit(
    currentMediaType: Int,
    capabilityMaximum: Int?,
    currentUploadedCount: Int?,
): Int {
    // The override's maximum counts only when its media type equals currentMediaType. An override
    // for another type is ignored in the same way as a missing override.
    val overrideMaximum = this
        ?.takeIf { overrideConfig -> overrideConfig.mediaType == currentMediaType }
        ?.maximumCount
    if (overrideMaximum != null) {
        return overrideMaximum
    }
    // Example: an override for type 1 with maximum 3, currentMediaType 2, capabilityMaximum null
    // and currentUploadedCount 4 skips the override and returns 4. With both nulls it returns 50.
    // A capability limit of 0 comes back as 0, since only null falls through.
    return capabilityMaximum ?: currentUploadedCount ?: 50
}


/**
 * Every option has a default, so a host names only what it changes. As a data class it gets copy
 * and equality over all properties; function-typed ones compare as function objects, not by
 * behaviour. A null handler or provider means that feature is absent. The non-null lambda defaults
 * are neutral: extraModelSwitchConfirmRequired returns false and postModelSwitchInputTextResolver
 * returns its input.
 */
data class InputBoxConfig(
    val enableAttachment: Boolean = true,
    val enablePanel: Boolean = true,
    val richInputConfig: RichInputConfig = RichInputConfig(),
    val richInputPlaceholderOverride: String? = null,
    val richInputPlaceholderProvider: (@Composable () -> String)? = null,
    val toolbarConfig: ToolbarConfig = ToolbarConfig(),
    val scene: String = "pp_input_panel_default_scene",
    val settingsEntryId: String = "",
    /** The tool the host opened the input box for (its model key and sub tool id), read by the model button's red dot. */
    val modelKey: String = "",
    val subToolId: String? = null,
    val enableHomeCatalogScenes: Boolean = false,
    val enableMergedModelSettingsPanel: Boolean = false,
    val settingsMemoryMode: InputBoxSettingsMemoryMode = InputBoxSettingsMemoryMode.PERSISTENT,
    val modelSelectionEntryPolicy: InputBoxModelSelectionEntryPolicy =
        InputBoxModelSelectionEntryPolicy.DEFAULT,
    val taskType: String? = null,
    val initialOpenPanel: String? = null,
    val initialSkillTabId: String? = null,
    val agentName: String? = null,
    val reportContext: InputBoxReportContext = InputBoxReportContext(),
    val validateInitialAssetLibraryAttachments: Boolean = false,
    val materialPickerEnterFrom: String = "add_media",
    val replicateEnterFrom: String = "add_imitate_video",
    val validateConfig: SceneValidateConfig = SceneValidateConfig(),
    val theme: InputBoxTheme = InputBoxTheme.createDark(),
    val creationModeBarAppearance: CreationModeBarAppearance =
        CreationModeBarAppearance.createDefault(),
    val attachmentListConfig: AttachmentListConfig = AttachmentListConfig(),
    val closeOnBlankAreaClick: Boolean = true,
    val collapseOnBlankAreaClick: Boolean = false,
    val outsideInteractionOwner: InputBoxOutsideInteractionOwner = InputBoxOutsideInteractionOwner.INPUT_BOX,
    val materialTypeOverrideProvider: MaterialTypeOverrideProvider? = null,
    val textAuditChecker: TextAuditChecker? = null,
    val benefitPromoResourceResolver: BenefitPromoResourceResolver? = null,
    val shouldUseReferenceVideoForBenefitPromoKey: Boolean = true,
    val benefitPromoStaticText: String? = null,
    val bottomNoticeText: String? = null,
    val limitFreeBottomNoticeText: String? = null,
    val previewPresentationOverride: InputBoxPreviewPresentationOverride? = null,
    val toolbarItemActionHandler: ToolbarItemActionHandler? = null,
    val skillMenuConfig: InputBoxSkillMenuConfig? = null,
    val ignoreSkillOnlySubmitContent: Boolean = false,
    val initialPreloadSkill: InputBoxPreloadSkill? = null,
    val skillActionHandler: InputBoxSkillActionHandler? = null,
    val skillDetailPresenter: InputBoxSkillDetailPresenter? = null,
    val toolbarOneShotTooltipConfig: ToolbarOneShotTooltipConfig? = null,
    val commerceAuthConfig: CommerceAuthConfig? = null,
    val enablePromptRewrite: Boolean = false,
    val hostOwnsPromptRewrite: Boolean = false,
    val promptRewriteContentTopOffset: androidx.compose.ui.unit.Dp? = null,
    val showsBenefitPromo: Boolean = false,
    val characterPanelType: CharacterPanelType = CharacterPanelType.MATERIAL_SELECT,
    val atSelectPanelTopReservedHeight: androidx.compose.ui.unit.Dp? = null,
    val initialToolbarActionId: String? = null,
    val initialSkillId: String? = null,
    val initialSkillMaterialGuideWords: String? = null,
    val shouldAppendInitialSkillGuideWords: Boolean = true,
    val forceShowCharacterEntry: Boolean = false,
    /** Whether the album offers characters in every mode but audio generation, whatever the model. */
    val albumCharacterEnabled: Boolean = false,
    val customToolbarItemClickHandler: ((ToolbarItem) -> Boolean)? = null,
    val modelSwitchRestriction: ModelSwitchRestriction? = null,
    val onAvailableModelListRefreshed: (() -> Unit)? = null,
    val extraModelSwitchConfirmRequired: () -> Boolean = { false },
    val postModelSwitchInputTextResolver: (String) -> String = { it },
    val durationSelectionAccessControl: DurationSelectionAccessControl? = null,
    val benefitPromoContentType: BenefitPromoContentType = BenefitPromoContentType.DISCOUNT,
    val benefitPromoDisplayStyle: BenefitPromoDisplayStyle = BenefitPromoDisplayStyle.COMPACT,
    val inputExpansionMode: InputExpansionMode = InputExpansionMode.INTRINSIC,
    val inputCardMaxTopOffset: Dp = 40.dp,
    val emptyInputCardMaxTopOffset: Dp? = null,
    val inputCardTopOffsetIncludesStatusBar: Boolean = false,
    val benefitPromoVisibilityMode: BenefitPromoVisibilityMode = BenefitPromoVisibilityMode.ALWAYS,
    val unitPricePromoPlacement: UnitPricePromoPlacement = UnitPricePromoPlacement.BANNER,
    val materialAddEntryPlacement: MaterialAddEntryPlacement = MaterialAddEntryPlacement.ATTACHMENT_LIST,
    val speechASRConfig: SpeechAsrConfiguration = SpeechAsrConfiguration.DEFAULT,
    val hostMode: InputBoxHostMode = InputBoxHostMode.OVERLAY,
    val initialPresentationMode: InputBoxPresentationMode = InputBoxPresentationMode.EXPANDED,
    val integrateAboveInputContentWhenCollapsed: Boolean = false,
    val stabilizeBottomAnchoredPresentationTransition: Boolean = false,
    val preferAlbumPanelOnAddAttachment: Boolean = false,
    val estimatedCreditsTextOverrideProvider: (@Composable () -> String)? = null,
    val hideBenefitPromoWhenInputHasText: Boolean = false,
    val showEstimatedCreditsWithUnitPrice: Boolean = false,
    val topAccessoryInputSpacing: Dp = 0.dp,
    val maxVisibleVerticalSugItemCount: Int = 3,
    val speechAsrIdleEntryStyle: ToolbarItemStyle = ToolbarItemStyle.VOICE_ENTRY,
    val speechAsrActiveBottomInset: Dp = 0.dp,
    val settingsPresentation: InputBoxSettingsPresentation = InputBoxSettingsPresentation(),
    val agentModePresentation: AgentModePresentation = AgentModePresentation(),
    val settingsToggleItems: List<InputBoxSettingsToggleItem> = emptyList(),
    val lockedAttachmentIds: Set<String> = emptySet(),
    val forcedCreationMode: CreationModeKey? = null,
    val attachmentDisplayOrder: List<String>? = null,
    val materialSelectionOverride: InputBoxMaterialSelectionOverride? = null,
    val showMarketingCreativeEntry: Boolean = false,
    val marketingCreativeSelectionHandler: MarketingCreativeSelectionHandler? = null,
    val marketingCreativeSelectionSnapshotProvider: MarketingCreativeSelectionSnapshotProvider? = null,
    val marketingTrackingSnapshotProvider: MarketingTrackingSnapshotProvider? = null,
    val guidanceQueuePresentation: GuidanceQueuePresentation = GuidanceQueuePresentation(),
    val richInputExpansionEnabled: Boolean = false,
    val threadReferenceSource: InputBoxThreadReferenceSource? = null,
    val submitRunIdProvider: (() -> String)? = null,
    /** Whether the input box remembers the generation settings chosen by hand. */
    val settingsMemoryEnabled: Boolean = false,
    /** Whether the host's content holds a character reference, which makes a model switch reset the seed. */
    val hasCharacterReference: () -> Boolean = { false },
    /** Whether the input box is blocked for now, which hides the prompt rewrite entry; nothing blocks it by default. */
    val restricted: Boolean = false,
    /** The prompt rewrite's fixed text, read by the input prompt helper; off and empty unless a host sets it. */
    val promptRewrite: PromptRewriteConfig = PromptRewriteConfig(),
) {
    // Dynamic (per generation mode) model lists come with the home catalog scenes.
    fun isDynamicModelEnabled(): Boolean = enableHomeCatalogScenes

    // With useLimitFree, the limit-free text wins and the regular text is the fallback when it is
    // null. Otherwise only the regular text is used. If both are null the result is null.
    fun resolveBottomNoticeText(useLimitFree: Boolean): String? =
        when {
            useLimitFree -> limitFreeBottomNoticeText ?: bottomNoticeText
            else -> bottomNoticeText
        }

    fun resolveVisibleBottomNoticeText(
        useLimitFree: Boolean,
        benefitPromoOwnsCompactSlot: Boolean,
        showLimitFreeWhenUnavailable: Boolean,
    ): String? {
        // showLimitFreeWhenUnavailable flips the rule. When set, the notice shows only while the
        // benefit promo does not own the compact slot. When clear, it shows if the promo owns the
        // slot or limit-free is in use. Example: flag false, slot not owned and useLimitFree false
        // gives no notice.
        val shouldShowNotice =
            if (showLimitFreeWhenUnavailable) {
                !benefitPromoOwnsCompactSlot
            } else {
                benefitPromoOwnsCompactSlot || useLimitFree
            }
        // takeIf turns the text into null when it is hidden, so a null result means either hidden
        // or no text configured.
        return resolveBottomNoticeText(useLimitFree).takeIf { shouldShowNotice }
    }

    // Empty companion; its presence lets InputBoxConfig.Companion serve as the receiver of
    // companion extension functions.
    companion object
}

/**
 * The defaults give a disabled rewrite with empty text, the same as the promptRewrite default in
 * InputBoxConfig.
 */
data class PromptRewriteConfig(
    val enabled: Boolean = false,
    val text: String = "",
)
