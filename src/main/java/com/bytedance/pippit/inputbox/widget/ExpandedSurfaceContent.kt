/*
 * Holds every value the expanded input box needs and, when invoked as a composable, draws it.
 * ExpandedInputSurface gets the theme and a body lambda, and that body calls ExpandedSurfaceBody
 * with each field forwarded by name. Nothing is computed here. MutableState, MutableIntState and
 * State holders are passed as holders, so reads and writes happen in the callees and stay shared
 * with whoever created the holders. Plain values such as Booleans, Ints and maps are fixed per
 * instance, so a changed flag only shows up once a new instance is built. A non-null companion
 * changeQuickRedirect sees every constructor argument and can make invoke return without drawing.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.CreationModeConfig
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelState
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.richtext.RichInputConfig
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.speech.SpeechAsrPhase
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem

/**
 * 展开态输入框的表面内容：用主题包裹表面，并把全部状态交给表面主体渲染。
 */
internal class ExpandedSurfaceContent(
    private val theme: InputBoxTheme,
    private val creationModeConfig: CreationModeConfig,
    private val isCreationModeEnabled: Boolean,
    private val inputConfig: InputBoxConfig,
    private val presentationOverride: InputBoxPreviewPresentationOverride?,
    private val isPreviewExpanded: Boolean,
    private val viewModel: InputBoxViewModel,
    private val richInputConfig: RichInputConfig?,
    private val richInputCallback: InputBoxRichInputCallback?,
    private val isLoading: Boolean,
    private val isSubmitEnabled: Boolean,
    private val measuredWidthState: MutableState<Int>,
    private val modifier: Modifier,
    private val selectedIndexState: MutableIntState,
    private val isReadOnly: Boolean,
    private val skillMenuItems: List<InputBoxSkillMenuItem>,
    private val isSkillSelectionEnabled: Boolean,
    private val showSkillMenuState: MutableState<Boolean>,
    private val showToolbarMenuState: MutableState<Boolean>,
    private val showAgentModeMenuState: MutableState<Boolean>,
    private val toolbarConfig: ToolbarConfig,
    private val toolbarItemCount: Int,
    private val showRedDot: Boolean,
    private val showFrameRole: Boolean,
    private val submitButtonState: InputBoxSubmitButtonState,
    private val toolbarVisibility: Map<String, Boolean>,
    private val toolbarEnabled: Map<String, Boolean>,
    private val toolbarLoading: Map<String, Boolean>,
    private val toolbarSelected: Map<String, Boolean>,
    private val runWithConfirm: (action: () -> Unit) -> Unit,
    private val onToolbarItemClick: (ToolbarItem) -> Unit,
    private val maxLength: Int,
    private val creationModeKeys: Set<CreationModeKey>,
    private val uiState: State<InputBoxUiState>,
    private val placeholderText: String?,
    private val benefitPromoAppearance: InputBoxBenefitPromoAppearance?,
    private val speechAsrPhase: SpeechAsrPhase,
    private val isRecordingState: MutableState<Boolean>,
    private val onAttachmentClick: (Attachment) -> Unit,
    private val addPlaceholderState: AddPlaceholderState,
    private val materialGuideState: InputBoxMaterialGuideState,
    private val isMaterialGuideVisible: Boolean,
    private val canRemoveAttachment: (Attachment) -> Boolean,
    private val isCompact: Boolean,
    private val attachmentLimit: Int,
    private val albumRoleEntry: State<AlbumRoleEntryUi?>,
    private val panelContainer: IPanelContainer,
    private val trailingContent: @Composable (() -> Unit),
    private val isAgentModeEnabled: Boolean,
    private val isSettingsEnabled: Boolean,
    private val videoPreference: State<VideoPreferenceConfig>,
    private val languageOption: State<LanguageOption>,
    private val accentOption: State<AccentOption>,
    private val packageStyleOption: State<PackageStyleOption>,
    private val businessPurposeOption: State<BusinessPurposeOption>,
    private val settingsToggleStates: State<Map<String, InputBoxSettingsToggleUiState>>,
    private val panelState: State<PanelState>,
    private val isAlbumPanelOpenState: MutableState<Boolean>,
    private val isSettingsPanelOpenState: MutableState<Boolean>
) : @Composable () -> Unit {
    // Kotlin assigns the constructor-property fields before this block runs, so the redirect
    // receives a fully populated this. The result of PatchProxy.a is ignored here, so construction
    // always completes whether or not the redirect reports a hit. With a null redirect the
    // constructor only stores fields.
    init {
        if (changeQuickRedirect != null) {
            // The array lists all 59 constructor parameters in declaration order, so a new
            // parameter has to go in at the same position here. The twelve Boolean parameters
            // become Bytes, for example isLoading = true becomes (1).toByte() and false becomes
            // (0).toByte(). Ints such as toolbarItemCount, maxLength and attachmentLimit, together
            // with every other value, go in unchanged, boxed as Any?.
            PatchProxy.a(arrayOf<Any?>(
                theme, creationModeConfig, if (isCreationModeEnabled) 1.toByte() else 0.toByte(),
                inputConfig, presentationOverride, if (isPreviewExpanded) 1.toByte() else 0.toByte(),
                viewModel, richInputConfig, richInputCallback,
                if (isLoading) 1.toByte() else 0.toByte(), if (isSubmitEnabled) 1.toByte() else 0.toByte(),
                measuredWidthState, modifier, selectedIndexState,
                if (isReadOnly) 1.toByte() else 0.toByte(), skillMenuItems,
                if (isSkillSelectionEnabled) 1.toByte() else 0.toByte(),
                showSkillMenuState, showToolbarMenuState, showAgentModeMenuState,
                toolbarConfig, toolbarItemCount, if (showRedDot) 1.toByte() else 0.toByte(),
                if (showFrameRole) 1.toByte() else 0.toByte(), submitButtonState,
                toolbarVisibility, toolbarEnabled, toolbarLoading, toolbarSelected,
                runWithConfirm, onToolbarItemClick, maxLength, creationModeKeys, uiState,
                placeholderText, benefitPromoAppearance, speechAsrPhase, isRecordingState,
                onAttachmentClick, addPlaceholderState, materialGuideState,
                if (isMaterialGuideVisible) 1.toByte() else 0.toByte(), canRemoveAttachment,
                if (isCompact) 1.toByte() else 0.toByte(), attachmentLimit, albumRoleEntry,
                panelContainer, trailingContent,
                if (isAgentModeEnabled) 1.toByte() else 0.toByte(),
                if (isSettingsEnabled) 1.toByte() else 0.toByte(),
                videoPreference, languageOption, accentOption, packageStyleOption,
                businessPurposeOption, settingsToggleStates, panelState,
                isAlbumPanelOpenState, isSettingsPanelOpenState
            ), this, changeQuickRedirect, false, 84850)
        }
    }

    // Unlike the other handlers, this invoke takes no argument, so the redirect receives
    // currentComposer, the composer active for this call.
    @Composable
    override fun invoke() {
        val __fastPath = changeQuickRedirect != null &&
            PatchProxy.a(currentComposer, this, changeQuickRedirect, false, 84851).a
        // An early return from a composable is allowed. When the redirect reports a hit,
        // ExpandedInputSurface is never called and this invocation emits nothing.
        if (__fastPath) return
        // Modifier goes only to ExpandedSurfaceBody and not to ExpandedInputSurface, so it shapes
        // whatever the body applies it to, not the outer surface. Theme is the only value passed
        // to both callees. Every argument is named, so reordering the callee's parameters does not
        // change what each one receives. The body lambda captures this instance's fields; it is
        // not evaluated here, only handed over for ExpandedInputSurface to call.
        ExpandedInputSurface(
            theme = theme,
            body = {
                ExpandedSurfaceBody(
                    creationModeConfig = creationModeConfig,
                    isCreationModeEnabled = isCreationModeEnabled,
                    inputConfig = inputConfig,
                    presentationOverride = presentationOverride,
                    isPreviewExpanded = isPreviewExpanded,
                    viewModel = viewModel,
                    richInputConfig = richInputConfig,
                    richInputCallback = richInputCallback,
                    isLoading = isLoading,
                    isSubmitEnabled = isSubmitEnabled,
                    measuredWidthState = measuredWidthState,
                    modifier = modifier,
                    selectedIndexState = selectedIndexState,
                    isReadOnly = isReadOnly,
                    skillMenuItems = skillMenuItems,
                    isSkillSelectionEnabled = isSkillSelectionEnabled,
                    showSkillMenuState = showSkillMenuState,
                    showToolbarMenuState = showToolbarMenuState,
                    showAgentModeMenuState = showAgentModeMenuState,
                    toolbarConfig = toolbarConfig,
                    theme = theme,
                    toolbarItemCount = toolbarItemCount,
                    showRedDot = showRedDot,
                    showFrameRole = showFrameRole,
                    submitButtonState = submitButtonState,
                    toolbarVisibility = toolbarVisibility,
                    toolbarEnabled = toolbarEnabled,
                    toolbarLoading = toolbarLoading,
                    toolbarSelected = toolbarSelected,
                    runWithConfirm = runWithConfirm,
                    onToolbarItemClick = onToolbarItemClick,
                    maxLength = maxLength,
                    creationModeKeys = creationModeKeys,
                    uiState = uiState,
                    placeholderText = placeholderText,
                    benefitPromoAppearance = benefitPromoAppearance,
                    speechAsrPhase = speechAsrPhase,
                    isRecordingState = isRecordingState,
                    onAttachmentClick = onAttachmentClick,
                    addPlaceholderState = addPlaceholderState,
                    materialGuideState = materialGuideState,
                    isMaterialGuideVisible = isMaterialGuideVisible,
                    canRemoveAttachment = canRemoveAttachment,
                    isCompact = isCompact,
                    attachmentLimit = attachmentLimit,
                    albumRoleEntry = albumRoleEntry,
                    panelContainer = panelContainer,
                    trailingContent = trailingContent,
                    isAgentModeEnabled = isAgentModeEnabled,
                    isSettingsEnabled = isSettingsEnabled,
                    videoPreference = videoPreference,
                    languageOption = languageOption,
                    accentOption = accentOption,
                    packageStyleOption = packageStyleOption,
                    businessPurposeOption = businessPurposeOption,
                    settingsToggleStates = settingsToggleStates,
                    panelState = panelState,
                    isAlbumPanelOpenState = isAlbumPanelOpenState,
                    isSettingsPanelOpenState = isSettingsPanelOpenState,
                )
            },
        )
    }

    // @JvmField makes changeQuickRedirect a plain static field, reachable from Java, and shared by
    // every instance of the class. While it stays null, which is its default, the init check and
    // the invoke check both skip and the class only forwards values.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
