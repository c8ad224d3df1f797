package com.bytedance.pippit.inputbox.model

import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.dreamina.settings.inputbox.ModelConfirmationPopupConfig
import com.bytedance.dreamina.settings.inputbox.ResolutionConfig
import com.bytedance.pippit.inputbox.audio.AudioInputConfig
import com.bytedance.pippit.inputbox.audio.AudioParameterSchema

/**
 * One model the input box offers, as ModelRepository resolves it from the model settings and the
 * server's model list: its names and texts, the ratios, durations and languages it supports, the
 * material limits it enforces and the commerce data it is priced with.
 */
data class ModelOption(
    val key: String = "",
    val kind: String = "",
    val name: String = "",
    val abbreviatedName: String = "",
    val description: String = "",
    val reportName: String = "",
    val iconUrl: String = "",
    val placeholder: String = "",
    val maxPromptLength: Int? = null,
    val badgeConfig: BadgeConfig? = null,
    val badgeSubtitle: String = "",
    val limitFreeBadgeText: String = "",
    val supportedRatioList: List<RatioOption> = emptyList(),
    val defaultRatio: RatioOption = RatioOption.AUTO,
    val supportedDuration: List<DurationOption> = emptyList(),
    val hasConfiguredDurationList: Boolean = false,
    val videoDefaultDuration: Int = 0,
    val supportedLanguage: List<LanguageOption> = emptyList(),
    val defaultLanguage: String = "",
    val updateImageCount: Int = 0,
    val updateVideoCount: Int = 0,
    val videoMaxDurationSec: Long = 0L,
    val videoSingleMinDurationSec: Long = 0L,
    val videoSingleMaxDurationSec: Long = 0L,
    val minAspectRatio: Double = 0.0,
    val maxAspectRatio: Double = 0.0,
    val maxAudioCount: Int = 0,
    val maxMaterialCount: Int = 0,
    val audioMaxDurationSec: Long = 0L,
    val videoUploadMaxSize: Long = 0L,
    val videoIsSupportFirstFrameImage: Boolean = false,
    val videoIsSupportLastFrameImage: Boolean = false,
    val videoIsSupportOrderedMaterial: Boolean = true,
    val videoIsSupportImitateVideo: Boolean = false,
    val videoReplicaPlaceholder: String = "",
    val videoIsSupportMentionMaterial: Boolean = false,
    val videoIsSupportExtendResult: Boolean = false,
    val videoIsSupportResultAsReference: Boolean = false,
    val videoIsSupportGenerateModeSelection: Boolean = false,
    val videoIsSupportPackageSelection: Boolean = false,
    val videoIsSupportPurposeSelection: Boolean = false,
    val videoIsSupportPlainMaterial: Boolean = false,
    val videoIsSupportCharacter: Boolean = false,
    val defaultMaterialType: Int = -1,
    val confirmationPopup: ModelConfirmationPopupConfig? = null,
    val pricingRuleTitle: String = "",
    val pricingRuleContent: String = "",
    val estimationResourceId: BenefitTupleConfig? = null,
    val benefitMapByCombination: Map<String, BenefitTupleConfig> = emptyMap(),
    val estimationParticipantKeys: List<String> = emptyList(),
    val resolutionConfig: ResolutionConfig? = null,
    val effortConfig: ResolutionConfig? = null,
    val seedConfig: SeedConfig? = null,
    val hiddenResolution: Boolean = false,
    val tier: Int = 2,
    val sortOrder: Int = 0,
    val shouldCollapse: Boolean = false,
    val configVersion: Long = 0L,
    val isMaterialTypeNeedOverrideByABTest: Boolean = false,
    val videoTextAuditKey: String = "",
    val videoImageAuditKey: String = "",
    val videoVideoAuditKey: String = "",
    val tagNameFromTemplate: String? = null,
    val tagIconTypeFromTemplate: String? = null,
    val entryId: String = "",
    val isDefault: Boolean = false,
    val creationModeConfig: CreationModeConfig? = null,
    val audioParameterSchema: AudioParameterSchema? = null,
    val audioInputConfig: AudioInputConfig? = null,
    val audioTotalLimit: Int = 0,
    val minAudioDuration: Long = 0L,
    val maxAudioDuration: Long = 0L,
    val maxTotalAudioDuration: Long = 0L,
    val maxAudioSize: Long = 0L,
    val maxTotalAudioSize: Long = 0L,
    val allowAudioOnly: Boolean = false,
    val audioAuditKey: String = "",
    val isSupportDocument: Boolean = false,
    val isSupportWebLink: Boolean = false,
    val fileAndWebLinkMutex: Boolean = false,
    val fileTotalLimit: Int = 0,
    val maxFileSize: Long = 0L,
    val webLinkTotalLimit: Int = 0,
    val isSupportProduct: Boolean = false,
    val maxTotalReferences: Int = 0,
    /** The switch cluster the model belongs to; models of allowed clusters may replace one another. */
    val modelSwitchClusterKey: String = "",
    /** The group of models that take the same materials. */
    val materialCompatibilityGroup: String = "",
    /** The agent a submit with this model goes to, by alias and by name; empty for the default agent. */
    val agentAlias: String = "",
    val agentName: String = "",
    /** The model version; models of one version keep their seed across a switch. */
    val versionKey: String = "",
    /** The text of the model's info icon; blank hides the icon. */
    val infoIconTooltip: String = "",
    /** The label an audio model shows in place of its plain label; blank for the plain one. */
    val audioLabel: String = "",
    /** Whether the model restricts a non-image camera material to the album. */
    val allowsAlbum: Boolean = false,
    /** Whether the model offers quick generation; no model config carries it, so every model does. */
    val supportsQuickGenerate: Boolean = true
) {
    /** Whether the model takes characters as references. */
    fun isCharacterSupported(): Boolean = videoIsSupportCharacter

    /** Capability state with the preferred resolution if enabled, else the default, else the last enabled one. */
    fun getModelCapabilityState(preferredParameterId: String? = null): ModelCapabilityState {
        val enabledOptions = resolutionConfig?.optionList.orEmpty().filterNot { it.disabled }
        val selected = enabledOptions.firstOrNull { it.value == preferredParameterId }
            ?: enabledOptions.firstOrNull { it.value == resolutionConfig?.defaultValue }
            ?: enabledOptions.lastOrNull()
        return ModelCapabilityState(resolutionConfig = resolutionConfig, selectedResolution = selected)
    }

    // The same values under the names other callers read them by.
    val id: String get() = key
    val modelId: String get() = key
    val modelKey: String get() = key
    val type: String get() = kind
    val modelType: String get() = kind
    val mediaType: String get() = kind
    val displayName: String get() = name
    val modelName: String get() = name
    val shortName: String get() = abbreviatedName
    val ratioOptions: List<RatioOption> get() = supportedRatioList
    val supportedRatios: List<RatioOption> get() = supportedRatioList
    val ratios: List<RatioOption> get() = supportedRatioList
    val durationOptions: List<DurationOption> get() = supportedDuration
    val durations: List<DurationOption> get() = supportedDuration
    val defaultDuration: Int get() = videoDefaultDuration
    /** The longest video the model takes, in milliseconds. */
    val maxVideoDuration: Long get() = videoMaxDurationSec * 1000L
    val durationMillis: Long get() = maxVideoDuration
    val languageOptions: List<LanguageOption> get() = supportedLanguage
    val languages: List<LanguageOption> get() = supportedLanguage
    val defaultLanguageCode: String get() = defaultLanguage
    val supportsFirstFrame: Boolean get() = videoIsSupportFirstFrameImage
    val supportsLastFrame: Boolean get() = videoIsSupportLastFrameImage
    val supportsPackageStyle: Boolean get() = videoIsSupportPackageSelection
    val supportsBusinessPurpose: Boolean get() = videoIsSupportPurposeSelection
    val supportsGenerateMode: Boolean get() = videoIsSupportGenerateModeSelection
    val videoAuditKey: String get() = videoVideoAuditKey
    val imageAuditKey: String get() = videoImageAuditKey
    val benefitTuple: BenefitTupleConfig? get() = estimationResourceId
    val clusterKey: String get() = modelSwitchClusterKey
    val switchClusterKey: String get() = modelSwitchClusterKey
    val materialGroup: String get() = materialCompatibilityGroup
    val alias: String get() = agentAlias
    val label: String get() = abbreviatedName
    val title: String get() = name
    val subtitle: String get() = description
    val tooltip: String get() = infoIconTooltip
    val badge: BadgeConfig? get() = badgeConfig
}
