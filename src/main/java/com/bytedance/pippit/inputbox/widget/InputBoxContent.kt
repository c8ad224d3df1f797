/*
 * Lays out the body of the input box as one composable that stacks, from top to bottom, an
 * optional creation-mode bar, a compact promo hint, a content area, the animated toolbar and panel
 * presentation, and an optional bottom spacer. The content area is either a rich text view or a
 * fallback slot with text actions and an expansion overlay. Almost every value is read from the
 * passed uiState and panelState, so the layout recomposes as those states change. Callbacks are
 * built as handler objects that wrap the viewModel, the panel container and the caller's mutable
 * flags. showRichInput picks the content branch and also decides whether speech overlay content
 * and the bottom spacer appear.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentModeEntry
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.CreationModeConfig
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelState
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.richtext.RichInputCallback
import com.bytedance.pippit.inputbox.richtext.RichInputConfig
import com.bytedance.pippit.inputbox.richtext.RichInputView
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.speech.SpeechAsrPhase
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem

/**
 * Keeps no state of its own except the remembered width updater; MutableState arguments such as
 * skillMenuExpanded and isPanelOpenForInit belong to the caller and are only handed on to children
 * and handlers.
 */
@Suppress("TooManyFunctions", "FunctionName", "MaxLineLength")
@Composable
internal fun inputBoxContent(
    creationModeConfig: CreationModeConfig?,
    benefitPromoEnabled: Boolean,
    inputBoxConfig: InputBoxConfig,
    previewOverride: InputBoxPreviewPresentationOverride?,
    showRichInput: Boolean,
    viewModel: InputBoxViewModel,
    richInputConfig: RichInputConfig,
    richInputCallback: RichInputCallback,
    richInputFocus: Boolean,
    compactContent: Boolean,
    pageWidthState: MutableState<Int>,
    modifier: Modifier,
    pageIndexState: MutableIntState,
    showAttachmentBar: Boolean,
    skillMenuItems: List<InputBoxSkillMenuItem>,
    skillMenuEntryEnabled: Boolean,
    skillMenuExpanded: MutableState<Boolean>,
    skillMenuAnchorBounds: MutableState<Boolean>,
    skillMenuWindowBounds: MutableState<Boolean>,
    toolbarConfig: ToolbarConfig,
    theme: InputBoxTheme,
    toolbarMaxDisplayCount: Int,
    toolbarCompact: Boolean,
    isLoading: Boolean,
    submitState: InputBoxSubmitButtonState,
    toolbarVisibility: Map<String, Boolean>,
    toolbarEnable: Map<String, Boolean>,
    toolbarPinned: Map<String, Boolean>,
    toolbarForceHidden: Map<String, Boolean>,
    onConfirmableAction: (() -> Unit) -> Unit,
    onToolbarTrigger: (ToolbarItem) -> Unit,
    availableModes: Set<CreationModeKey>,
    uiState: State<InputBoxUiState>,
    entrySource: String,
    benefitPromoAppearance: InputBoxBenefitPromoAppearance?,
    speechUiState: SpeechAsrPhase,
    actionPanelExpanded: MutableState<Boolean>,
    onAttachmentRemove: (Attachment) -> Unit,
    addButtonState: AddPlaceholderState,
    materialGuide: InputBoxMaterialGuideState,
    showCardHintMask: Boolean,
    canRemoveAttachment: (Attachment) -> Boolean,
    isPriorityAttachment: Boolean,
    attachedMediaCount: Int,
    albumRoleEntryInfo: State<AlbumRoleEntryUi?>,
    panelContainer: IPanelContainer?,
    textActions: @Composable () -> Unit,
    showCharacterEntry: Boolean,
    showCharacterEntry2: Boolean,
    videoPreferenceConfig: State<VideoPreferenceConfig?>,
    languageOption: State<LanguageOption?>,
    accentOption: State<AccentOption?>,
    packageStyleOption: State<PackageStyleOption?>,
    businessPurposeOption: State<BusinessPurposeOption?>,
    settingsToggleMap: State<Map<String, InputBoxSettingsToggleUiState>>,
    panelState: State<PanelState>,
    isPanelOpenForInit: MutableState<Boolean>,
    isPanelOpenForSkillClick: MutableState<Boolean>,
) {
    // Copied into a local and null-checked, so the bar is left out entirely when no creation-mode
    // config is given.
    val modeConfig = creationModeConfig
    if (modeConfig != null) {
        CreationModeBar(
            config = modeConfig,
            appearance = inputBoxConfig.creationModeBarAppearance,
            hasCreationModeLeftContent = inputBoxConfig.creationModeLeftContent
                != null,
            activeModeKey = uiState.value.creationModeKey,
            availableModes = availableModes,
            showGuideTip = uiState.value.showCreationModeGuideTip,
            guideTipText = modeConfig.guideTip?.takeIf {
                // The tip text is used only when its guideId matches the id held in uiState; if
                // the config's tip has id A while the state holds B, guideTipText is null even
                // when showGuideTip is true.
                it.guideId == uiState.value.creationModeGuideTipId
            }?.text,
            onSelect = SelectCreationMode(viewModel),
            onTemplateHintClose = DismissCreationModeHint(viewModel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = CreationModeBarItemSpacing,
                    top = CreationModeBarEdgePadding,
                ),
        )
    }

    // The hint shows only when the promo is enabled and the display style is COMPACT; any other
    // style hides it here.
    val promptHint = benefitPromoEnabled &&
        inputBoxConfig.benefitPromoDisplayStyle == BenefitPromoDisplayStyle.COMPACT
    // lightweightPreview is true when there is no preview override, or when the override asks for
    // animated presentation; it is false only for an override whose animatePresentation is false.
    presentationFadeVisibility(
        visible = promptHint,
        lightweightPreview = previewOverride == null || previewOverride.animatePresentation,
    ) {
        InputBoxPromptHint(
            entrySource = entrySource,
            inputBoxConfig = inputBoxConfig,
            promoAppearance = benefitPromoAppearance,
            uiState = uiState.value,
        )
    }

    // In the rich-input branch the text field is rebuilt from uiState on every recomposition, not
    // kept in a local state.
    if (showRichInput) {
        val inputText = uiState.value.inputContent.text
        // The selection collapses to the end of the text, so "abc" gives TextRange(3) and the
        // cursor sits after the last character.
        val contentValue = TextFieldValue(
            text = inputText,
            selection = TextRange(inputText.length),
        )

        // Edits reported through onValueChange are dropped, so the shown text always comes from
        // uiState.inputContent; the hint is cleared by copying the config with an empty hint.
        RichInputView(
            value = contentValue,
            onValueChange = { _, _ -> },
            richTextParser = viewModel.richTextParser,
            keyboardManager = viewModel.keyboardManager,
            config = richInputConfig.copy(hint = ""),
            callback = richInputCallback,
            showMentionsInput = false,
            showSlashInput = true,
            showMentionsButton = uiState.value.contentVersion,
            agentIconVersion = uiState.value.richTextTokens.renderVersionOf(),
            useLightAgentIcon = previewOverride != null,
            agentIconPainter = previewOverride?.agentIcon,
            onExpand = RichInputExpandHandler(
                speechUiState = speechUiState,
                speechActiveState = actionPanelExpanded,
                viewModel = viewModel,
            ),
            autoRequestFocus = richInputFocus,
            modifier = Modifier.fillMaxWidth(),
        )
    } else {
        // The fallback slot fades with compactContent and uses the default lightweightPreview,
        // unlike the promo hint above.
        presentationFadeVisibility(
            visible = compactContent,
        ) {
            InputBoxFallbackSlot(
                inputBoxConfig = inputBoxConfig,
                onAttachmentRemove = onAttachmentRemove,
                addButtonState = addButtonState,
                materialGuide = materialGuide,
                showMaterialGuide = showCardHintMask,
                theme = theme,
                canRemoveAttachment = canRemoveAttachment,
                isReadOnly = isPriorityAttachment,
                attachedMediaCount = attachedMediaCount,
                uiState = uiState,
                viewModel = viewModel,
                albumRoleEntry = albumRoleEntryInfo,
                panelContainer = panelContainer,
            )
        }

        // The chip-height composition local is reused as the key for a page width updater, so
        // anything inside textActions that reports through it updates pageWidthState.
        val chipHeightReporter =
            LocalInputCardChipHeightReporter
        // Keyed on the state object, the same updater instance survives recompositions and is
        // rebuilt only when a different pageWidthState is passed in.
        val widthUpdater = remember(
            pageWidthState,
        ) {
            PageWidthUpdater(
                widthState = pageWidthState,
            )
        }
        // Only textActions sees the provided updater; the overlay host below is outside this
        // provider.
        CompositionLocalProvider(
            chipHeightReporter provides widthUpdater,
        ) {
            // Changing attachedMediaCount, for example from 1 to 2, gives textActions a new key,
            // which discards its remembered state and composes it fresh.
            key(attachedMediaCount) {
                textActions()
            }
        }
        // Expansion is driven by the config flag richInputExpansion, and the caller's modifier is
        // applied only to this host.
        RichInputExpansionOverlayHost(
            overlayExpanded = inputBoxConfig.richInputExpansion,
            modifier = modifier,
        ) {
            ExpansionOverlayContent(
                viewModel = viewModel,
                showCharacterEntry = showCharacterEntry,
                richInputConfig = richInputConfig,
                richInputCallback = richInputCallback,
                showCharacterEntry2 = showCharacterEntry2,
                previewOverride = previewOverride,
                richInputFocus = richInputFocus,
                theme = theme,
                uiState = uiState,
                panelContainer = panelContainer,
                videoPreferenceConfig = videoPreferenceConfig,
                languageOption = languageOption,
                accentOption = accentOption,
                packageStyleOption = packageStyleOption,
                businessPurposeOption = businessPurposeOption,
                settingsToggleMap = settingsToggleMap,
            )
        }
    }

    // Panels are identified by their panelId string, so this flag and panelVisible below depend on
    // those exact ids.
    val isPanelOpenForSkillMenu =
        panelState.value.currentPanel?.panelId == "panel_skill_menu"
    // Speech overlay content is supplied only in the rich-input branch; in the fallback branch the
    // presentation receives null.
    val speechContent: (@Composable () -> Unit)? = if (showRichInput) {
        {
            SpeechOverlayContent(
                viewModel = viewModel,
                uiState = speechUiState,
            )
        }
    } else {
        null
    }
    // The agent-mode toolbar entry is shown only when the config places the entry on the TOOLBAR,
    // agent mode is available, and agent mode is not already on. animationScopeKey bundles the
    // page index, content version, token hash, toolbar key and panel state, so a change in any of
    // them yields a new key.
    AnimatedInputPanelPresentation(
        inputId = uiState.value.inputId,
        isSkillMenuPanelOpen = isPanelOpenForSkillMenu,
        skillMenuItems = skillMenuItems,
        enabled = skillMenuEntryEnabled,
        expanded = skillMenuExpanded,
        agentMode = uiState.value.isAgentMode,
        anchorBounds = skillMenuAnchorBounds,
        windowBounds = skillMenuWindowBounds,
        skillOptions = uiState.value.generationModeItems,
        generationMode = uiState.value.generationMode,
        onGenerationModeSelect = GenerationModeSelectHandler(viewModel),
        toolbarVisible = inputBoxConfig.agentModeConfig.entry == AgentModeEntry.TOOLBAR &&
            uiState.value.agentModeAvailable &&
            !uiState.value.isAgentMode,
        panelVisible = panelState.value.currentPanel?.panelId == "panel_agent_mode",
        onAgentModeClick = AgentModeToggleHandler(
            inputBoxConfig,
            isPanelOpenForInit,
            panelContainer,
            viewModel,
            panelState,
        ),
        onAgentModePanelDismiss = AgentModePanelDismissHandler(
            panelContainer,
        ),
        stylePanelSource = "pippit",
        selectedModel = uiState.value.selectedModel,
        toolbarModels = viewModel.availableModelOptions,
        onModelSelect = ModelSelectHandler(
            viewModel,
            skillMenuExpanded,
        ),
        toolbarConfig = toolbarConfig,
        theme = theme,
        toolbarSelection = uiState.value
            .takeIf {
                // When an auto model is active, toolbarSelection is null, so the toolbar shows no
                // explicit model choice even though selectedModel is still passed separately.
                !it.isAutoModel
            }
            ?.selectedModel,
        maxSettingsCount = toolbarMaxDisplayCount,
        compactMode = toolbarCompact,
        isLoading = isLoading,
        submitState = submitState,
        visibleItemIds = toolbarVisibility,
        enabledItemIds = toolbarEnable,
        pinnedItemIds = toolbarPinned,
        autoHiddenItemIds = toolbarForceHidden,
        oneShotTooltipConfig = inputBoxConfig.toolbarOneShotTooltipConfig,
        animationScopeKey = listOf(
            pageIndexState.intValue,
            uiState.value.contentVersion,
            uiState.value.richTextTokens.hashCode(),
            uiState.value.toolbarStateKey,
            panelState.value,
        ),
        speechContent = speechContent,
        reportCommonParams = inputBoxConfig.reportSource,
        requestNoticeText = InputBoxContextFunction(
            viewModel,
        ),
        goalCreationContext = viewModel
            .reportManager
            .reportContext,
        onConfirmableAction = onConfirmableAction,
        onAgentModeToggle = AgentModeOpenHandler(
            inputBoxConfig,
            isPanelOpenForSkillClick,
        ),
        onAgentModeSelect = AgentModeSelectHandler(
            inputBoxConfig,
            panelContainer,
            viewModel,
        ),
        onSettingsPanelDismiss = PanelDismissHandler(
            panelContainer,
        ),
        onToolbarItemClick = onToolbarTrigger,
        modifier = if (showAttachmentBar) {
            // Adds 3dp of top padding only while the attachment bar is shown, which keeps the
            // toolbar from touching it.
            Modifier.padding(top = 3.dp)
        } else {
            Modifier
        },
    )
    // The spacer appears only in the rich-input branch and only for a positive spacing, so a value
    // of 0.dp adds nothing.
    if (showRichInput && inputBoxConfig.richInputBottomSpacing > 0.dp) {
        Spacer(
            modifier = Modifier.height(inputBoxConfig.richInputBottomSpacing),
        )
    }
}
