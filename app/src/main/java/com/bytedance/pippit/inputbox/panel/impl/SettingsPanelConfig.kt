package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.State
import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.CreationModeOption
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.SeedSelection
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsPresentation
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsToggleItem
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsToggleUiState

/**
 * 设置面板配置，承载设置层的展示状态和交互回调。
 *
 * @property currentModel 当前模型，用于推导默认比例。
 * @property selectedRatio 当前选中的画幅比例。
 * @property durationValueProvider 提供当前时长选项。
 * @property onRatioSelected 比例选择回调。
 */
data class SettingsPanelConfig(
    /** 设置入口标识。 */
    val settingsEntryId: String = "",
    /** 生成模式。 */
    val generationMode: GenerationMode? = null,
    val currentModel: ModelOption,
    /** 是否展示模型相关的设置。 */
    val showModelDependentSettings: Boolean = true,
    /** 当前创作模式。 */
    val creationMode: CreationModeOption? = null,
    val selectedRatio: RatioOption = currentModel.defaultRatio,
    /** 当前选中的时长。 */
    val selectedDuration: DurationOption? = null,
    val durationValueProvider: (() -> DurationOption)? = null,
    val selectedLanguage: LanguageOption? = null,
    val selectedAccent: AccentOption? = null,
    val selectedResolution: ResolutionOptionConfig? = null,
    val selectedEffort: ResolutionOptionConfig? = null,
    val selectedSeed: SeedSelection = SeedSelection(),
    val selectedPackageStyle: PackageStyleOption = PackageStyleOption.SMART_MATCH,
    val selectedBusinessPurpose: BusinessPurposeOption = BusinessPurposeOption.BUSINESS,
    /** 当前选中的生成模式。 */
    val selectedGenerateMode: GenerateModeOption = GenerateModeOption.AUTO,
    val selectedAgentMode: AgentExecutionMode = AgentExecutionMode.NORMAL,
    /** 视频偏好初始值。 */
    val selectedVideoPreference: VideoPreferenceConfig? = null,
    /** 可观察的视频偏好状态。 */
    val videoPreferenceState: State<VideoPreferenceConfig>? = null,
    val languageState: State<LanguageOption>? = null,
    val accentState: State<AccentOption>? = null,
    val packageStyleState: State<PackageStyleOption>? = null,
    val businessPurposeState: State<BusinessPurposeOption>? = null,
    val onRatioSelected: ((RatioOption) -> Unit)? = null,
    /** 点击不可用比例时的回调。 */
    val onBlockedRatioClick: ((String) -> Unit)? = null,
    val onDurationSelected: ((DurationOption) -> Unit)? = null,
    /** 清除时长的回调。 */
    val onDurationCleared: (() -> Unit)? = null,
    /** 判断时长是否锁定，默认不锁定。 */
    val isDurationLocked: (DurationOption) -> Boolean = { false },
    val onLockedDurationClick: ((DurationOption) -> Unit)? = null,
    val onLanguageSelected: ((LanguageOption) -> Unit)? = null,
    val onAccentSelected: ((AccentOption) -> Unit)? = null,
    val onResolutionSelected: ((ResolutionOptionConfig) -> Unit)? = null,
    val onEffortSelected: ((ResolutionOptionConfig) -> Unit)? = null,
    val onSeedSelected: ((SeedSelection) -> Unit)? = null,
    val onPackageStyleSelected: ((PackageStyleOption) -> Unit)? = null,
    val onBusinessPurposeSelected: ((BusinessPurposeOption) -> Unit)? = null,
    val onGenerateModeSelected: ((GenerateModeOption) -> Unit)? = null,
    val onAgentModeSelected: ((AgentExecutionMode) -> Unit)? = null,
    val onVideoPreferenceChanged: ((VideoPreferenceConfig) -> Unit)? = null,
    val onCloseParent: (() -> Unit)? = null,
    val onOpenAdvancedSettings: ((AdvancedSettingsPanelConfig) -> Unit)? = null,
    val onOpenVideoPreference: ((VideoPreferencePanelConfig) -> Unit)? = null,
    val toggleItems: List<InputBoxSettingsToggleItem> = emptyList(),
    val toggleStates: State<Map<String, InputBoxSettingsToggleUiState>>? = null,
    val onToggleChanged: ((String, Boolean) -> Unit)? = null,
    val presentation: InputBoxSettingsPresentation = InputBoxSettingsPresentation(),
    val audioResolution: AudioParameterResolution? = null,
    val onAudioParameterSelected: ((key: String, value: String) -> Unit)? = null,
)
