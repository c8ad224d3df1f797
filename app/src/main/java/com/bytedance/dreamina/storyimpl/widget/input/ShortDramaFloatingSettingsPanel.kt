/*
 * Renders the floating settings panel for the drama input scene, showing either the main settings
 * panel or one of two child panels, advanced settings or video preference. A child is open exactly
 * when its nullable MutableState holder is non-null, and both holders are recreated when the
 * selected model id changes. Main-panel selections are not kept locally: each handler reads the
 * latest settings from ShortDramaFloatingModelState.settingsFlow and writes a copied options
 * object back through setOptions, selectDuration or selectResolution. While a child is open, the
 * caller receives a close callback through onChildDismissChanged, so an outer dismissal can return
 * to the main panel.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.bytedance.pippit.inputbox.config.InputBoxScene
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.impl.AdvancedSettingsPanel
import com.bytedance.pippit.inputbox.panel.impl.AdvancedSettingsPanelConfig
import com.bytedance.pippit.inputbox.panel.impl.SettingsPanel
import com.bytedance.pippit.inputbox.panel.impl.SettingsPanelConfig
import com.bytedance.pippit.inputbox.panel.impl.VideoPreferencePanel
import com.bytedance.pippit.inputbox.panel.impl.VideoPreferencePanelConfig

/**
 * Returns the holder's current value. Reading State.value during composition subscribes the
 * caller, so a later write recomposes the panel.
 */
fun getAdvancedSettingsConfig(
    state: MutableState<com.bytedance.pippit.inputbox.panel.impl.AdvancedSettingsPanelConfig?>
): com.bytedance.pippit.inputbox.panel.impl.AdvancedSettingsPanelConfig? {
    return state.value;
}

/**
 * Writing the holder schedules recomposition of every composable that read it. Passing null here
 * closes the advanced child panel.
 */
fun setAdvancedSettingsConfig(
    state: MutableState<com.bytedance.pippit.inputbox.panel.impl.AdvancedSettingsPanelConfig?>, 
    value: com.bytedance.pippit.inputbox.panel.impl.AdvancedSettingsPanelConfig?
) {
    state.value = value;
}

fun getVideoPreferenceConfig(
    state: MutableState<com.bytedance.pippit.inputbox.panel.impl.VideoPreferencePanelConfig?>
): com.bytedance.pippit.inputbox.panel.impl.VideoPreferencePanelConfig? {
    return state.value;
}

/**
 * Same pattern as the advanced setter: a non-null value opens the video preference child and null
 * closes it.
 */
fun setVideoPreferenceConfig(
    state: MutableState<com.bytedance.pippit.inputbox.panel.impl.VideoPreferencePanelConfig?>,
    value: com.bytedance.pippit.inputbox.panel.impl.VideoPreferencePanelConfig?
) {
    state.value = value;
}

@Composable
public fun ShortDramaFloatingSettingsPanel(
    settings: ShortDramaFloatingSettings,
    onDismiss: () -> Unit,
    onChildDismissChanged: ((() -> Unit)?) -> Unit,
) {
    val stateHolder = ShortDramaFloatingModelState
    val options = settings.options
    // The scene config has no remember key, so it is looked up once for the DRAMA scene and kept
    // for as long as this composable stays in composition.
    val config = remember {
        InputBoxSceneConfigs.getConfigForScene(
            InputBoxScene.DRAMA
        )
    }
    // Child panel states are reset whenever the selected model changes.
    val advancedSettingsConfig = remember(settings.model.id) { mutableStateOf<AdvancedSettingsPanelConfig?>(null) }
    val videoPreferenceConfig = remember(settings.model.id) { mutableStateOf<VideoPreferencePanelConfig?>(null) }
    // The panel objects are remembered without keys, so the same instances are reused across
    // recompositions and model changes.
    val settingsPanel = remember {
        SettingsPanel()
    }
    val advancedSettingsPanel = remember {
        AdvancedSettingsPanel()
    }
    val videoPreferencePanel = remember { VideoPreferencePanel() }
    // Clearing both holders always returns to the main panel, whichever child was open. The keys
    // are the holder objects, so a new lambda is built when a model change replaces them.
    val closeChildPanel: () -> Unit = remember(advancedSettingsConfig, videoPreferenceConfig) {
        {
            setAdvancedSettingsConfig(advancedSettingsConfig, null)
            setVideoPreferenceConfig(videoPreferenceConfig, null)
        }
    }
    val hasChildPanel = getAdvancedSettingsConfig(advancedSettingsConfig) != null
        || getVideoPreferenceConfig(videoPreferenceConfig) != null
    // Keyed on the boolean, so the effect reruns only when a child opens or closes, not when a
    // child's config changes. Compose runs the previous onDispose before each rerun and when the
    // panel leaves composition, so the caller never keeps a stale close callback.
    DisposableEffect(hasChildPanel) {
        // While a child panel is open, dismissing goes back to the main settings panel.
        if (getAdvancedSettingsConfig(advancedSettingsConfig) != null || getVideoPreferenceConfig(videoPreferenceConfig) != null) {
            onChildDismissChanged(closeChildPanel)
        } else {
            onChildDismissChanged(null)
        }
        onDispose {
            onChildDismissChanged(null)
        }
    }
    // Advanced settings take precedence: if both holders were non-null, only the advanced panel
    // would render.
    if (getAdvancedSettingsConfig(advancedSettingsConfig) != null) {
        getAdvancedSettingsConfig(advancedSettingsConfig)
            ?.let {
                // The child's dismiss is closeChildPanel, so dismissing it returns to the main
                // panel instead of closing the floating panel.
                advancedSettingsPanel.Content(it, closeChildPanel)
            }
    } else {
        if (getVideoPreferenceConfig(videoPreferenceConfig) != null) {
            getVideoPreferenceConfig(videoPreferenceConfig)
                ?.let {
                    videoPreferencePanel.Content(it, closeChildPanel)
                }
        } else {
            val settingsEntryId = config.settingsEntryId
            val settingsPresentation = config.settingsPresentation
            val model = settings.model
            val modelSelectable = !settings.isSmartAutoModel
            val ratio = options.ratio
            // Only the displayed value falls back. With no ratio chosen, the model's defaultRatio
            // is shown, but options.ratio stays null in the state holder until the user picks a
            // ratio.
            val displayRatio = ratio
                ?: settings.model
                    .defaultRatio
            val resolution = settings.resolution
            val duration = settings.duration
            val language = options.language
            val accent = options.accent
            val packageStyle = options.packageStyle
            val businessPurpose = options.businessPurpose
            val generateMode = options.generateMode
            val videoPreference = options.videoPreference
            val languageState = rememberUpdatedState(options.language)
            val accentState = rememberUpdatedState(options.accent)
            // These two are handed to SettingsPanelConfig as State objects, so code holding them
            // reads the newest options value rather than the value captured at composition.
            val packageStyleState = rememberUpdatedState(options.packageStyle)
            val businessPurposeState = rememberUpdatedState(options.businessPurpose)
            val videoPreferenceState = rememberUpdatedState(options.videoPreference)
            val durationValueProvider = {
                stateHolder.settingsFlow.value.duration
            }
            // Every handler copies from settingsFlow.value at the moment it is invoked, not from
            // the composed options snapshot. This way an option changed since the last
            // recomposition is not overwritten with a stale value.
            val ratioSelected = { ratio: RatioOption ->
                stateHolder.setOptions(
                    stateHolder.settingsFlow.value
                        .options
                        .copy(ratio = ratio)
                )
            }
            val durationSelected = stateHolder::selectDuration
            val resolutionSelected = stateHolder::selectResolution
            // Clearing duration selects null through the same selectDuration path used for a
            // normal choice.
            val clearDuration = {
                stateHolder.selectDuration(null)
            }
            // Changing language also replaces the accent with the new language's default. An
            // accent picked for the previous language does not survive the switch.
            val languageSelected = { language: LanguageOption
                ->
                stateHolder.setOptions(
                    stateHolder.settingsFlow.value
                        .options
                        .copy(
                            language = language,
                            accent = language.selectDefaultAccent()
                        )
                )
            }
            val accentSelected = { accent: AccentOption ->
                stateHolder.setOptions(
                    stateHolder.settingsFlow.value
                        .options
                        .copy(accent = accent)
                )
            }
            val packageStyleSelected = { packageStyle: PackageStyleOption
                ->
                stateHolder.setOptions(
                    stateHolder.settingsFlow.value
                        .options
                        .copy(
                            packageStyle = packageStyle
                        )
                )
            }
            val businessPurposeSelected = { businessPurpose: BusinessPurposeOption
                ->
                stateHolder.setOptions(
                    stateHolder.settingsFlow.value
                        .options
                        .copy(businessPurpose = businessPurpose)
                )
            }
            val generateModeSelected = { generateMode: GenerateModeOption
                ->
                stateHolder.setOptions(
                    stateHolder.settingsFlow.value
                        .options
                        .copy(generateMode = generateMode)
                )
            }
            // For example, an empty VideoPreferenceConfig becomes a null videoPreference in
            // options, the same state as never having chosen one.
            val videoPreferenceSelected = { videoPreference: VideoPreferenceConfig
                ->
                val state = stateHolder
                val value = state.settingsFlow.value
                // A default preference is stored as no preference.
                val selectedPreference = if (videoPreference.isEmpty()) null else videoPreference
                state.setOptions(value.options.copy(videoPreference = selectedPreference))
            }
            // The copy sets onCloseParent to onDismiss, so the child panel can close the whole
            // floating panel. The non-null write shows the child on the next recomposition and
            // makes the effect register closeChildPanel.
            val onAdvancedSettingsClick = { advancedSettingsPanelConfig: AdvancedSettingsPanelConfig
                ->
                setAdvancedSettingsConfig(advancedSettingsConfig, advancedSettingsPanelConfig.copy(onCloseParent = onDismiss))
            }
            // Follows the same flow as advanced settings, but fills the video preference holder.
            val onVideoPreferenceClick = { videoPreferencePanelConfig: VideoPreferencePanelConfig
                ->
                setVideoPreferenceConfig(videoPreferenceConfig, videoPreferencePanelConfig.copy(onCloseParent = onDismiss))
            }
            // Selected values come from the settings snapshot passed in. The handlers write
            // through the state holder, which then supplies new settings on a later recomposition.
            val settingsPanelConfig = SettingsPanelConfig(
                settingsEntryId = settingsEntryId,
                currentModel = model,
                selectedRatio = displayRatio,
                selectedDuration = duration,
                selectedLanguage = language,
                selectedAccent = accent,
                selectedResolution = resolution,
                selectedPackageStyle = packageStyle,
                selectedBusinessPurpose = businessPurpose,
                selectedGenerateMode = generateMode,
                selectedVideoPreference = videoPreference,
                packageStyleState = packageStyleState,
                businessPurposeState = businessPurposeState,
                onRatioSelected = ratioSelected,
                onDurationSelected = durationSelected,
                onDurationCleared = clearDuration,
                onLanguageSelected = languageSelected,
                onAccentSelected = accentSelected,
                onResolutionSelected = resolutionSelected,
                onPackageStyleSelected = packageStyleSelected,
                onBusinessPurposeSelected = businessPurposeSelected,
                onGenerateModeSelected = generateModeSelected,
                onVideoPreferenceChanged = videoPreferenceSelected,
                onCloseParent = onDismiss,
                onOpenAdvancedSettings = onAdvancedSettingsClick,
                onOpenVideoPreference = onVideoPreferenceClick,
                presentation = settingsPresentation,
            )
            // In the main panel, dismissing calls onDismiss directly, because there is no child
            // level to return to.
            settingsPanel.Content(settingsPanelConfig, onDismiss)
        }
    }
}
