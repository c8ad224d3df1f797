/*
 * Describes one selectable model entry as Gson reads it from JSON. It covers the model's keys, its
 * display, tag and badge text and colours, and the ratios, durations, languages and accents it
 * offers, with their defaults. It also holds limits for images, videos, audio, files, web links
 * and references, along with capability flags, audit keys, and nested benefit, pricing,
 * resolution, popup and sub-dimension configs. The type only holds data: callers use the generated
 * properties, copy and equality of a Kotlin data class. Sizes and durations are Long and counts
 * are Int, with units left to the reading code.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so Kotlin also generates a parameterless constructor. Gson then
 * sets only keys present in the JSON, and the rest keep these values, for example
 * defaultLanguageCode "zh", defaultAccentCode "recommend", tier 2 and materialType -1. A new field
 * needs a default too, or that constructor is lost. Fields with an alternate name accept either
 * key, so {"model_key":"a"} and {"modelKey":"a"} both set modelKey to "a". Nullable fields stay
 * null when their key is missing, so an unset flag or limit differs from false or 0. Equality
 * compares every field, configVersion included.
 */
data class ModelItemConfig(
    @SerializedName("key")
    val key: String = "",
    @SerializedName(value = "videoModelKey", alternate = ["video_model_key"])
    val videoModelKey: String = "",
    @SerializedName(value = "modelKey", alternate = ["model_key"])
    val modelKey: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("abbreviatedName")
    val abbreviatedName: String = "",
    @SerializedName("reportName")
    val reportName: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("customDescription")
    val customDescription: String = "",
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    @SerializedName("placeholder")
    val placeholder: String = "",
    @SerializedName(value = "maxPromptLength", alternate = ["max_prompt_length"])
    val maxPromptLength: Int? = null,
    @SerializedName("tagName")
    val tagName: String? = null,
    @SerializedName("tagIconType")
    val tagIconType: String? = null,
    @SerializedName("tagBackgroundColor")
    val tagBackgroundColor: String? = null,
    @SerializedName("tagForegroundColor")
    val tagForegroundColor: String? = null,
    @SerializedName("supportedRatioList")
    val supportedRatioList: List<Int> = emptyList(),
    @SerializedName("defaultRatio")
    val defaultRatio: Int = 0,
    @SerializedName("supportedDurationList")
    val supportedDurationList: List<DurationConfig> = emptyList(),
    @SerializedName("hasConfiguredDurationList")
    val hasConfiguredDurationList: Boolean = false,
    @SerializedName("defaultDurationValue")
    val defaultDurationValue: Int = 0,
    @SerializedName("supportedLanguage")
    val supportedLanguage: List<LanguageConfig> = emptyList(),
    @SerializedName("defaultLanguageCode")
    val defaultLanguageCode: String = "zh",
    @SerializedName("supportedAccent")
    val supportedAccent: Map<String, List<AccentConfig>> = emptyMap(),
    @SerializedName("defaultAccentCode")
    val defaultAccentCode: String = "recommend",
    @SerializedName("imageTotalLimit")
    val imageTotalLimit: Int? = null,
    @SerializedName("videoTotalLimit")
    val videoTotalLimit: Int? = null,
    @SerializedName("maxTotalVideoDuration")
    val maxTotalVideoDuration: Long? = null,
    @SerializedName("minVideoDuration")
    val minVideoDuration: Long? = null,
    @SerializedName("maxVideoDuration")
    val maxVideoDuration: Long? = null,
    @SerializedName("videoMaterialMinAspectRatio")
    val videoMaterialMinAspectRatio: Double? = null,
    @SerializedName("videoMaterialMaxAspectRatio")
    val videoMaterialMaxAspectRatio: Double? = null,
    @SerializedName("videoMaterialMinSideLength")
    val videoMaterialMinSideLength: Int? = null,
    @SerializedName("videoMaterialMaxSideLength")
    val videoMaterialMaxSideLength: Int? = null,
    @SerializedName("videoMaterialMaxPixelCount")
    val videoMaterialMaxPixelCount: Long? = null,
    @SerializedName("maxImitateVideoDuration")
    val maxImitateVideoDuration: Long? = null,
    @SerializedName("isSupportFirstFrameImage")
    val isSupportFirstFrameImage: Boolean? = null,
    @SerializedName("isSupportLastFrameImage")
    val isSupportLastFrameImage: Boolean? = null,
    @SerializedName("isSupportOrderedMaterial")
    val isSupportOrderedMaterial: Boolean? = null,
    @SerializedName("isMaterialTypeNeedOverrideByABTest")
    val isMaterialTypeNeedOverrideByABTest: Boolean? = null,
    @SerializedName("isSupportImitateVideo")
    val isSupportImitateVideo: Boolean? = null,
    @SerializedName("videoReplicaPlaceholder")
    val videoReplicaPlaceholder: String = "",
    @SerializedName("isSupportMentionMaterial")
    val isSupportMentionMaterial: Boolean? = null,
    @SerializedName("isSupportTrimVideoResult")
    val isSupportTrimVideoResult: Boolean? = null,
    @SerializedName("isSupportExtendResult")
    val isSupportExtendResult: Boolean? = null,
    @SerializedName("isSupportResultAsReference")
    val isSupportResultAsReference: Boolean? = null,
    @SerializedName("isSupportSubtitleEraseResult")
    val isSupportSubtitleEraseResult: Boolean? = null,
    @SerializedName("isSupportVideoUpscaleResult")
    val isSupportVideoUpscaleResult: Boolean? = null,
    @SerializedName("isSupportCharacter")
    val isSupportCharacter: Boolean? = null,
    @SerializedName("shouldCollapse")
    val shouldCollapse: Boolean? = null,
    @SerializedName("textAuditKey")
    val textAuditKey: String = "",
    @SerializedName("imageAuditKey")
    val imageAuditKey: String = "",
    @SerializedName("videoAuditKey")
    val videoAuditKey: String = "",
    @SerializedName("kind")
    val kind: String = "",
    @SerializedName("infoIconTooltip")
    val infoIconTooltip: String = "",
    @SerializedName("benefitMapByCombination")
    val benefitMapByCombination: Map<String, BenefitTupleConfig> = emptyMap(),
    @SerializedName("estimationParticipantKeys")
    val estimationParticipantKeys: List<String> = emptyList(),
    @SerializedName("resolutionConfig")
    val resolutionConfig: ResolutionConfig? = null,
    @SerializedName("hiddenResolution")
    val hiddenResolution: Boolean? = null,
    @SerializedName("benefitTuple")
    val benefitTuple: BenefitTupleConfig? = null,
    @SerializedName("materialType")
    val materialType: Int = -1,
    @SerializedName("totalLimit")
    val totalLimit: Int = 0,
    @SerializedName("isSupportPlainMaterial")
    val isSupportPlainMaterial: Boolean? = null,
    @SerializedName("isSupportPurposeSelection")
    val isSupportPurposeSelection: Boolean? = null,
    @SerializedName("isSupportPackageSelection")
    val isSupportPackageSelection: Boolean? = null,
    @SerializedName("isSupportGenerateModeSelection")
    val isSupportGenerateModeSelection: Boolean? = null,
    @SerializedName("maxImageSize")
    val maxImageSize: Long = 0L,
    @SerializedName("languageSetKey")
    val languageSetKey: String = "",
    @SerializedName("accentSetKey")
    val accentSetKey: String = "",
    @SerializedName("durationSetKey")
    val durationSetKey: String = "",
    @SerializedName("benefitTemplate")
    val benefitTemplate: BenefitTemplateConfig? = null,
    @SerializedName(value = "confirmationPopup", alternate = ["confirmation_popup"])
    val confirmationPopup: ModelConfirmationPopupConfig? = null,
    @SerializedName("pricingRule")
    val pricingRule: PricingRuleConfig? = null,
    @SerializedName("sourceType")
    val sourceType: List<String> = emptyList(),
    @SerializedName("materialCompatibilityGroup")
    val materialCompatibilityGroup: String = "",
    @SerializedName("modelSwitchClusterKey")
    val modelSwitchClusterKey: String = "",
    @SerializedName("subDimensionList")
    val subDimensionList: List<SubDimensionConfig> = emptyList(),
    // 音频
    @SerializedName(value = "audioTotalLimit", alternate = ["audio_total_limit"])
    val audioTotalLimit: Int? = null,
    @SerializedName(value = "minAudioDuration", alternate = ["min_audio_duration"])
    val minAudioDuration: Long? = null,
    @SerializedName(value = "maxAudioDuration", alternate = ["max_audio_duration"])
    val maxAudioDuration: Long? = null,
    @SerializedName(value = "maxTotalAudioDuration", alternate = ["max_total_audio_duration"])
    val maxTotalAudioDuration: Long? = null,
    @SerializedName(value = "maxAudioSize", alternate = ["max_audio_size"])
    val maxAudioSize: Long? = null,
    @SerializedName(value = "maxTotalAudioSize", alternate = ["max_total_audio_size"])
    val maxTotalAudioSize: Long? = null,
    @SerializedName(value = "allowAudioOnly", alternate = ["allow_audio_only"])
    val allowAudioOnly: Boolean? = null,
    @SerializedName(value = "audioAuditKey", alternate = ["audio_audit_key"])
    val audioAuditKey: String? = null,
    // 文档
    @SerializedName(value = "isSupportDocument", alternate = ["is_support_document"])
    val isSupportDocument: Boolean? = null,
    @SerializedName(value = "isSupportWebLink", alternate = ["is_support_web_link"])
    val isSupportWebLink: Boolean? = null,
    @SerializedName(value = "fileAndWebLinkMutex", alternate = ["file_and_web_link_mutex"])
    val fileAndWebLinkMutex: Boolean? = null,
    @SerializedName(value = "fileTotalLimit", alternate = ["file_total_limit"])
    val fileTotalLimit: Int? = null,
    @SerializedName(value = "maxFileSize", alternate = ["max_file_size"])
    val maxFileSize: Long? = null,
    @SerializedName(value = "webLinkTotalLimit", alternate = ["web_link_total_limit"])
    val webLinkTotalLimit: Int? = null,
    // 产品
    @SerializedName(value = "isSupportProduct", alternate = ["is_support_product"])
    val isSupportProduct: Boolean? = null,
    @SerializedName(value = "maxTotalReferences", alternate = ["max_total_references"])
    val maxTotalReferences: Int? = null,
    // 角标与排序
    @SerializedName(value = "badgeText", alternate = ["badge_text"])
    val badgeText: String? = null,
    @SerializedName(value = "badgeSubtitle", alternate = ["badge_subtitle"])
    val badgeSubtitle: String? = null,
    @SerializedName(value = "badgeTextColor", alternate = ["badge_text_color"])
    val badgeTextColor: String? = null,
    @SerializedName(value = "badgeBackgroundColor", alternate = ["badge_background_color"])
    val badgeBackgroundColor: String? = null,
    @SerializedName(value = "materialTotalLimit", alternate = ["material_total_limit"])
    val materialTotalLimit: Int? = null,
    @SerializedName(value = "maxUploadSize", alternate = ["max_upload_size"])
    val maxUploadSize: Long? = null,
    @SerializedName("tier")
    val tier: Int = 2,
    @SerializedName(value = "sortOrder", alternate = ["sort_order"])
    val sortOrder: Int = 0,
    @SerializedName(value = "configVersion", alternate = ["config_version"])
    val configVersion: Long = 0L,
    // Set by the old-channel policy for a legacy member's folded model
    @SerializedName("isOldChannelFold")
    val isOldChannelFold: Boolean = false,
) : IConfig<ModelItemConfig>
