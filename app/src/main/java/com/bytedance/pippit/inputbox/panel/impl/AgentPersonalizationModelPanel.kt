/*
 * Shows a model panel whose model and settings edits go into an AgentPersonalizationEditSession
 * instead of taking effect at once. When the repository snapshot does not match the current scope
 * or mode, it falls back to the flat panel. One session is built per scope and config, and the
 * video and image model configs are wrapped so their callbacks pass through
 * session.registerChange. Three tabs stay composed, but only the selected one has height.
 * session.load() runs on entry and on retry, and session.confirm() followed by onDismiss closes
 * the panel. While nestedSecondPageConfig is set, a nested settings page replaces the tabs.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession
import com.bytedance.pippit.inputbox.report.AgentPersonalizationTracker
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Model panel that edits the Agent personalization draft of the current scope. Falls back to the
 * ordinary unified panel when no personalization config is available for that scope.
 */
@Composable
fun AgentPersonalizationModelPanel(
    config: ModelSelectPanelConfig,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // The repository is fetched on every recomposition, and configState is collected so that a
    // scope change in the repository recomposes the panel and re-reads the snapshot below.
    val repository = PersonalizationDependencies.getRepository()
    val state by repository.configState.collectAsState()
    // When a provider is present it takes priority over the static settingsConfig, and it is
    // called again on every recomposition.
    val settingsConfig = config.settingsConfigProvider?.invoke() ?: config.settingsConfig
    val loadedSnapshot = repository.getSnapshot()
    val loadedConfig = loadedSnapshot.config
    // Example: scopes match, preference tabs are on, personalizationStartsOnAgent is false,
    // showAgentMode is true and generationMode is null, so the result is true; with any
    // generationMode other than AGENT it becomes false and the flat panel is shown.
    val shouldShowPersonalizationButton = state.scope == loadedSnapshot.scope &&
        config.showsPreferenceTabs &&
        (
            config.personalizationStartsOnAgent ||
                (
                    settingsConfig?.presentation?.showAgentMode == true &&
                        settingsConfig?.generationMode in setOf(null, GenerationMode.AGENT)
                    )
            )
    // A loaded config is used only when the condition above holds, so a false condition also leads
    // to the fallback.
    val displayedConfig = loadedConfig.takeIf { shouldShowPersonalizationButton }
    // The scope comes from the snapshot, which the condition above has already compared with
    // state.scope.
    val scope = loadedSnapshot.scope
    // Without a loaded config for the current scope, show the ordinary model panel.
    if (displayedConfig == null || scope == null) {
        // The fallback receives the original config unchanged, so none of the staging wrappers
        // apply there.
        renderFlatModelSelectContent(
            config = config,
            onDismiss = onDismiss,
            modifier = modifier,
        )
        return
    }
    // Keyed on scope and displayedConfig, so a new scope or a reloaded config builds a fresh
    // session and every remember(session) below resets with it. currentMode prefers the live
    // settings value over the config default, and a tracker is created only when a report context
    // exists.
    val session = remember(scope, displayedConfig) {
        AgentPersonalizationEditSession(
            scope = scope,
            config = displayedConfig,
            currentMode = settingsConfig?.selectedAgentMode ?: config.personalizationMode,
            tracker = config.personalizationReportContext?.let(::AgentPersonalizationTracker),
        )
    }
    // Tabs: 0 = video draft, 1 = image draft, 2 = personalization editor.
    var editingIndex by remember(session) {
        // With personalizationStartsOnAgent the panel opens on the editor tab; otherwise it opens
        // on the video draft.
        mutableStateOf(if (config.personalizationStartsOnAgent) 2 else 0)
    }
    // The loading, saving, error and hasChanges values in this state drive the header, the tab
    // strip, the buttons and the error row.
    val editState by session.state.collectAsState()
    val sessionError = editState.error
    // Keyed on the error value, so a toast appears each time the message changes to a new non-null
    // text; the same message twice in a row, with no null in between, does not toast again.
    LaunchedEffect(sessionError) {
        val message = editState.error
        if (message != null) {
            showToast(message)
        }
    }
    // This scope is cancelled when the panel leaves composition, which also cancels a pending
    // confirm or reload.
    val coroutineScope = rememberCoroutineScope()
    // Holds an AdvancedSettingsPanelConfig or a VideoPreferencePanelConfig while a nested page is
    // open, and null while the tabs are shown.
    var nestedSecondPageConfig by remember(session) { mutableStateOf<Any?>(null) }
    // Index 0 is the video draft and index 1 the image draft, matching the tab labels. The list is
    // keyed only on config and session, so the settingsConfig used here is the one read when the
    // list was built.
    val drafts = remember(config, session) {
        listOf(true, false).map { isVideo ->
            val kind = if (isVideo) ModelKind.VIDEO else ModelKind.IMAGE
            // A per-kind settings config overrides the shared one; if both are null, the draft has
            // no settings config at all.
            val kindSettings = config.settingsConfigForKind?.invoke(kind) ?: settingsConfig
            val draftSettings = kindSettings
                ?.forPersonalizationDraft(session, kind.name) {
                    config.onPersonalizationDraftEdited?.invoke(kind)
                }
                ?.copy(
                    onCloseParent = {},
                    onOpenAdvancedSettings = { nestedSecondPageConfig = it },
                    onOpenVideoPreference = { nestedSecondPageConfig = it },
                )
            // The model extension builds its own settings draft with the default "video" prefix,
            // but that result is overwritten here by draftSettings, which can be null.
            config.forPersonalizationDraft(session, isVideo).copy(settingsConfig = draftSettings)
        }
    }
    // Runs once per session instance; the retry button further down calls load() again.
    LaunchedEffect(session) {
        session.load()
    }
    val showsBottomConfirm = config.showsBottomConfirm
    var isMemoryPanelOpen by remember(session) { mutableStateOf(false) }
    val inputBoxSettingsScroll = rememberScrollState()
    val personalizationView = LocalView.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Restarts whenever scrolling starts or stops, but clears focus only when it starts, so a
    // focused field loses the keyboard as soon as the editor scrolls.
    LaunchedEffect(inputBoxSettingsScroll.isScrollInProgress) {
        if (inputBoxSettingsScroll.isScrollInProgress) {
            clearFocusAndHideKeyboard(focusManager, keyboardController)
        }
    }
    // The tooltip exists only alongside the bottom confirm button; it starts visible and hides
    // after 3000 ms or when the popup asks to be dismissed.
    var showTooltip by remember(session) { mutableStateOf(showsBottomConfirm) }
    LaunchedEffect(session) {
        if (showsBottomConfirm) {
            delay(3000)
            showTooltip = false
        }
    }
    // onDismiss runs only after session.confirm() returns inside the coroutine, so the panel stays
    // open while confirming; if confirm throws, onDismiss is not reached.
    val confirmDraft: () -> Unit = {
        coroutineScope.launch {
            session.confirm()
            onDismiss()
        }
    }

    RalmedorTheme {
    Box {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .pointerInput(session) {
                    // Taps that reach the panel clear focus and hide the keyboard; keying
                    // pointerInput on the session restarts the detector when a new session is
                    // built.
                    detectTapGestures(onTap = { clearFocusAndHideKeyboard(focusManager, keyboardController) })
                }
                .background(colorResource(2131231702), RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                .navigationBarsPadding(),
        ) {
            // The header and tab strip are removed while the memory panel is open, and the memory
            // panel takes their place.
            if (!isMemoryPanelOpen) {
                // The enable rule matches the bottom button's: no nested page open, not loading or
                // saving, and the draft has changes. Both confirm paths call the same
                // confirmDraft.
                PersonalizationHeader(
                    getString(R.string.web_ssr_ai_dance_7),
                    nestedSecondPageConfig == null &&
                        !editState.isLoading &&
                        !editState.isSaving &&
                        editState.draft.hasChanges,
                    !showsBottomConfirm,
                    confirmDraft,
                )
                val labels = listOf(
                    R.string.web_ssr_ai_dance_8,
                    R.string.web_ssr_ai_dance_9,
                    R.string.web_ssr_ai_dance_10,
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .height(38.dp)
                        .background(colorResource(2131231701), RoundedCornerShape(19.dp))
                        .padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tab clicks do nothing while a nested page is open or while loading; each
                    // click also clears focus before switching tabs.
                    labels.forEachIndexed { index, label ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(34.dp)
                                .background(
                                    if (editingIndex == index) colorResource(2131231702) else Color.Transparent,
                                    RoundedCornerShape(17.dp),
                                )
                                .throttledClickable(
                                    enabled = nestedSecondPageConfig == null && !editState.isLoading,
                                    onClick = {
                                        clearFocusAndHideKeyboard(focusManager, keyboardController)
                                        editingIndex = index
                                    },
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = getString(label),
                                color = colorResource(if (editingIndex == index) 2131231697 else 2131231698),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 21.sp,
                                style = getTitleTextStyle(),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (isMemoryPanelOpen) {
                AgentPersonalizationMemory(session) { isMemoryPanelOpen = false }
            }
            // weight(1f, fill = false) lets this content take at most the remaining height but be
            // shorter, so the confirm row and error text stay on screen; clipToBounds hides
            // anything the collapsed children would draw.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .clipToBounds(),
            ) {
                Box(
                    modifier = if (editingIndex == 2 && nestedSecondPageConfig == null && !isMemoryPanelOpen) {
                        Modifier.onGloballyPositioned { session.onEditorPositioned(personalizationView) }
                    } else {
                        Modifier.height(0.dp).clipToBounds().clearAndSetSemantics { }
                    },
                ) {
                    // Receives the tab index, the memory flag and the current scroll offset
                    // together, and its trailing callback opens the memory panel.
                    AgentPersonalizationEditor(
                        session,
                        Modifier
                            .fillMaxWidth()
                            .verticalScroll(inputBoxSettingsScroll)
                            .padding(horizontal = 16.dp),
                        Triple(editingIndex, isMemoryPanelOpen, inputBoxSettingsScroll.value),
                    ) { isMemoryPanelOpen = true }
                }
                drafts.forEachIndexed { index, kindConfig ->
                    // Inactive tabs stay composed but collapsed and hidden from accessibility.
                    Box(
                        modifier = if (editingIndex == index && nestedSecondPageConfig == null && !isMemoryPanelOpen) {
                            Modifier
                        } else {
                            Modifier.height(0.dp).clipToBounds().clearAndSetSemantics { }
                        },
                    ) {
                        // A no-op onDismiss means picks inside a draft never close the panel; this
                        // panel's onDismiss is called only from confirmDraft.
                        renderFlatModelSelectContent(
                            config = kindConfig,
                            onDismiss = {},
                        )
                    }
                }
                // Each nested page clears nestedSecondPageConfig when it closes, which brings the
                // tabs back; any other value renders nothing.
                when (val nestedConfig = nestedSecondPageConfig) {
                    is AdvancedSettingsPanelConfig -> {
                        AdvancedSettingsPanel().Content(
                            nestedConfig,
                        ) {
                            nestedSecondPageConfig = null
                        }
                    }
                    is VideoPreferencePanelConfig -> {
                        VideoPreferencePanel().Content(
                            nestedConfig,
                        ) {
                            nestedSecondPageConfig = null
                        }
                    }
                    else -> Unit
                }
            }
            // Hidden while the memory panel is open, even when showsBottomConfirm is true.
            if (showsBottomConfirm && !isMemoryPanelOpen) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 17.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    val confirmEnabled = nestedSecondPageConfig == null &&
                        !editState.isLoading &&
                        !editState.isSaving &&
                        editState.draft.hasChanges
                    Button(
                        onClick = confirmDraft,
                        modifier = Modifier.width(127.dp).height(44.dp),
                        enabled = confirmEnabled,
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(2131231697),
                            contentColor = Color.White,
                        ),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                    ) {
                        Text(
                            text = getString(R.string.web_ssr_ai_dance_11),
                        )
                    }
                }
            }
            // The error is also shown inline; retry is offered only while not loading, and it
            // reloads the same session.
            val errorMessage = editState.error
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.padding(16.dp),
                    color = Color(0xFFC52A2A),
                )
                if (!editState.isLoading) {
                    Button(onClick = { coroutineScope.launch { session.load() } }) {
                        Text(text = getString(R.string.web_ssr_ai_dance_6))
                    }
                }
            }
        }

        if (showTooltip) {
            val density = LocalDensity.current
            // Anchored at the top center and moved up 26 dp; with clipping disabled it may extend
            // past the window edge, and because it is focusable it can report a dismiss request.
            Popup(
                alignment = Alignment.TopCenter,
                offset = IntOffset(
                    x = 0,
                    y = with(density) { (-26).dp.roundToPx() },
                ),
                onDismissRequest = { showTooltip = false },
                properties = PopupProperties(focusable = true, clippingEnabled = false),
            ) {
                Text(
                    text = getString(R.string.web_ssr_ai_dance_5),
                )
            }
        }
    }
    }
}

/**
 * Shared by the tap, scroll and tab handlers; when the keyboard controller is null, only focus is
 * cleared.
 */
internal fun clearFocusAndHideKeyboard(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {
    focusManager.clearFocus()
    keyboardController?.hide()
}

/** Draft copy of the model panel for the video or the image tab; selections are staged in the session. */
private fun ModelSelectPanelConfig.forPersonalizationDraft(
    session: AgentPersonalizationEditSession,
    isVideo: Boolean,
): ModelSelectPanelConfig {
    // The provider takes priority over the stored settingsConfig, the same lookup order the
    // composable uses.
    val baseSettings = settingsConfigProvider?.invoke() ?: settingsConfig
    // Each draft carries only its own kind's models. All selection callbacks are routed through
    // session.registerChange keyed by model id.
    return copy(
        videoModels = if (isVideo) videoModels else emptyList(),
        imageModels = if (isVideo) emptyList() else imageModels,
        onModelSelect = { selectedModel ->
            session.registerChange("model.${selectedModel.id}") { onModelSelect?.invoke(selectedModel) }
        },
        onModelSelectionChange = { selectedModel, selected ->
            session.registerChange("model.${selectedModel.id}") {
                // Plain select and selection change both use the key "model.<id>", so edits to the
                // same model share one key.
                onModelSelectionChange?.invoke(selectedModel, selected)
            }
        },
        onSmartAutoToggle = { enabled ->
            session.registerChange("auto.video") { onSmartAutoToggle?.invoke(enabled) }
            true
        },
        onVideoSmartAutoToggle = { enabled ->
            session.registerChange("auto.video") { onVideoSmartAutoToggle?.invoke(enabled) }
            true
        },
        onImageSmartAutoToggle = { enabled ->
            session.registerChange("auto.image") { onImageSmartAutoToggle?.invoke(enabled) }
            true
        },
        showsPreferenceTabs = false,
        settingsConfig = baseSettings?.forPersonalizationDraft(session),
        settingsConfigProvider = null,
    )
}

/** Draft copy of the settings panel; every change is staged in the session under "<kind>.<field>". */
private fun SettingsPanelConfig.forPersonalizationDraft(
    session: AgentPersonalizationEditSession,
    kind: String = "video",
    onFieldChanged: () -> Unit = {},
): SettingsPanelConfig {
    // Together with onAgentModeSelected = null below, the draft offers no control for switching
    // agent mode.
    val draftPresentation = presentation.copy(showAgentMode = false)
    val draftToggleItems = toggleItems.filterNot { it.id == "memory_profile_enabled" }

    // Every staged edit is keyed "<kind>.<field>", and onFieldChanged runs before the wrapped
    // action inside the same registerChange call. For example, the image tab passes
    // ModelKind.IMAGE.name, so a ratio change is keyed "IMAGE.ratio". The default kind produces
    // lowercase keys such as "video.ratio".
    fun stage(field: String, action: () -> Unit) {
        session.registerChange("$kind.$field") {
            onFieldChanged()
            action()
        }
    }

    // The agent mode switch is disabled in the draft. Only value pickers are staged.
    return copy(
        onAgentModeSelected = null,
        onRatioSelected = { value -> stage("ratio") { onRatioSelected?.invoke(value) } },
        onDurationSelected = { value -> stage("duration") { onDurationSelected?.invoke(value) } },
        onDurationCleared = { stage("duration") { onDurationCleared?.invoke() } },
        onLanguageSelected = { value -> stage("language") { onLanguageSelected?.invoke(value) } },
        onAccentSelected = { value -> stage("accent") { onAccentSelected?.invoke(value) } },
        onResolutionSelected = { value -> stage("resolution") { onResolutionSelected?.invoke(value) } },
        onEffortSelected = { value -> stage("effort") { onEffortSelected?.invoke(value) } },
        onSeedSelected = { value -> stage("seed") { onSeedSelected?.invoke(value) } },
        onPackageStyleSelected = { value -> stage("package") { onPackageStyleSelected?.invoke(value) } },
        onBusinessPurposeSelected = { value -> stage("purpose") { onBusinessPurposeSelected?.invoke(value) } },
        onGenerateModeSelected = { value -> stage("generate_mode") { onGenerateModeSelected?.invoke(value) } },
        onVideoPreferenceChanged = { value ->
            stage("video_preference") { onVideoPreferenceChanged?.invoke(value) }
        },
        onOpenAdvancedSettings = { value ->
            onOpenAdvancedSettings?.invoke(
                value.copy(
                    onLanguageSelected = { option ->
                        stage("language") { value.onLanguageSelected(option) }
                    },
                    onAccentSelected = { option ->
                        stage("accent") { value.onAccentSelected(option) }
                    },
                    onPackageStyleSelected = { option ->
                        stage("package") { value.onPackageStyleSelected?.invoke(option) }
                    },
                    onBusinessPurposeSelected = { option ->
                        stage("purpose") { value.onBusinessPurposeSelected?.invoke(option) }
                    },
                ),
            )
        },
        onOpenVideoPreference = { value ->
            onOpenVideoPreference?.invoke(
                value.copy(
                    onDataChanged = { option ->
                        stage("video_preference") { value.onDataChanged(option) }
                    },
                ),
            )
        },
        toggleItems = draftToggleItems,
        presentation = draftPresentation,
    )
}
