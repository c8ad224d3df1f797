/*
 * Reads a model's input-box configuration from JSON through Gson and converts it into the
 * settings-layer ModelItemConfig. AvailableModelConfig holds the raw fields, each one nullable or
 * defaulted and keyed by @SerializedName. The extension toModelItemConfig turns each field into
 * its target value, filling gaps with empty strings, zeros or fixed defaults. It hands nested
 * parts to private converters for dimensions, options, durations, languages, accents, benefits and
 * pricing. No state is shared between calls, and each call builds new objects, so the converters
 * can be called in any order.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.AccentConfig
import com.bytedance.dreamina.settings.inputbox.BenefitTemplateConfig
import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.dreamina.settings.inputbox.DurationConfig
import com.bytedance.dreamina.settings.inputbox.LanguageConfig
import com.bytedance.dreamina.settings.inputbox.ModelConfirmationPopupConfig
import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.dreamina.settings.inputbox.PricingRuleConfig
import com.bytedance.dreamina.settings.inputbox.SubDimensionConfig
import com.bytedance.dreamina.settings.inputbox.SubDimensionOptionConfig
import com.bytedance.pippit.inputbox.audio.AudioInputConfig
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson can use it so that keys missing from the JSON keep these defaults. A key sent as JSON
 * null is still written by Gson's reflective adapter. That means even non-null-typed collections
 * such as tagList, supportedAccent or sourceType can hold null at runtime, which is why the
 * mapping below uses orEmpty() or ?. on them. modelSwitchClusterKey also accepts the camelCase key
 * as an alternate name.
 */
data class AvailableModelConfig(
    @SerializedName("kind")
    val kind: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("abbreviated_name")
    val abbreviatedName: String? = null,
    @SerializedName("report_name")
    val reportName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("disabled")
    val disabled: Boolean? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("max_prompt_length")
    val maxPromptLength: Int? = null,
    @SerializedName("info_icon_tooltip")
    val infoIconTooltip: String? = null,
    @SerializedName("tag_name")
    val tagName: String? = null,
    @SerializedName("tag_background_color")
    val tagBackgroundColor: String? = null,
    @SerializedName("tag_foreground_color")
    val tagForegroundColor: String? = null,
    @SerializedName("tag_icon_type")
    val tagIconType: String? = null,
    @SerializedName("tag_list")
    val tagList: List<AvailableModelTag> = emptyList(),
    @SerializedName("text_audit_key")
    val textAuditKey: String? = null,
    @SerializedName("image_audit_key")
    val imageAuditKey: String? = null,
    @SerializedName("video_audit_key")
    val videoAuditKey: String? = null,
    @SerializedName("supported_language")
    val supportedLanguage: List<AvailableCodeNameOption> = emptyList(),
    @SerializedName("supported_accent")
    val supportedAccent: Map<String, List<AvailableCodeNameOption>> = emptyMap(),
    @SerializedName("supported_duration_list")
    val supportedDurationList: List<AvailableDurationOption>? = null,
    @SerializedName("supported_ratio_list")
    val supportedRatioList: List<Int> = emptyList(),
    @SerializedName("default_duration_value")
    val defaultDurationValue: Int? = null,
    @SerializedName("default_language_code")
    val defaultLanguageCode: String? = null,
    @SerializedName("default_accent_code")
    val defaultAccentCode: String? = null,
    @SerializedName("default_ratio")
    val defaultRatio: Int? = null,
    @SerializedName("material_type")
    val materialType: Int? = null,
    @SerializedName("total_limit")
    val totalLimit: Int? = null,
    @SerializedName("image_total_limit")
    val imageTotalLimit: Int? = null,
    @SerializedName("video_total_limit")
    val videoTotalLimit: Int? = null,
    @SerializedName("max_image_size")
    val maxImageSize: Long? = null,
    @SerializedName("min_video_duration")
    val minVideoDuration: Long? = null,
    @SerializedName("max_video_duration")
    val maxVideoDuration: Long? = null,
    @SerializedName("max_total_video_duration")
    val maxTotalVideoDuration: Long? = null,
    @SerializedName("max_imitate_video_duration")
    val maxImitateVideoDuration: Long? = null,
    @SerializedName("video_material_min_aspect_ratio")
    val videoMaterialMinAspectRatio: Double? = null,
    @SerializedName("video_material_max_aspect_ratio")
    val videoMaterialMaxAspectRatio: Double? = null,
    @SerializedName("video_material_min_side_length")
    val videoMaterialMinSideLength: Int? = null,
    @SerializedName("video_material_max_side_length")
    val videoMaterialMaxSideLength: Int? = null,
    @SerializedName("video_material_max_pixel_count")
    val videoMaterialMaxPixelCount: Long? = null,
    @SerializedName("source_type")
    val sourceType: List<String> = emptyList(),
    @SerializedName("model_switch_cluster_key", alternate = ["modelSwitchClusterKey"])
    val modelSwitchClusterKey: String? = null,
    @SerializedName("hidden_resolution")
    val hiddenResolution: Boolean? = null,
    @SerializedName("input_config")
    val audioInputConfig: AudioInputConfig? = null,
    @SerializedName("parameter_config")
    val parameterConfig: AvailableParameterConfig? = null,
    @SerializedName("benefit_tuple")
    val benefitTuple: AvailableBenefitInfo? = null,
    @SerializedName("benefit_template")
    val benefitTemplate: AvailableBenefitTemplate? = null,
    @SerializedName("estimation_participant_keys")
    val estimationParticipantKeys: List<String> = emptyList(),
    @SerializedName("benefit_map_by_combination")
    val benefitMapByCombination: Map<String, AvailableBenefitInfo> = emptyMap(),
    @SerializedName("confirmation_popup")
    val confirmationPopup: ModelConfirmationPopupConfig? = null,
    @SerializedName("pricing_rule")
    val pricingRule: AvailablePricingRule? = null,
    @SerializedName("is_support_ordered_material")
    val isSupportOrderedMaterial: Boolean? = null,
    @SerializedName("is_support_mention_material")
    val isSupportMentionMaterial: Boolean? = null,
    @SerializedName("is_support_character")
    val isSupportCharacter: Boolean? = null,
    @SerializedName("is_support_imitate_video")
    val isSupportImitateVideo: Boolean? = null,
    @SerializedName("is_support_extend_result")
    val isSupportExtendResult: Boolean? = null,
    @SerializedName("is_support_result_as_reference")
    val isSupportResultAsReference: Boolean? = null,
    @SerializedName("is_support_subtitle_erase_result")
    val isSupportSubtitleEraseResult: Boolean? = null,
    @SerializedName("is_support_generate_mode_selection")
    val isSupportGenerateModeSelection: Boolean? = null,
    @SerializedName("is_support_package_selection")
    val isSupportPackageSelection: Boolean? = null,
    @SerializedName("is_support_purpose_selection")
    val isSupportPurposeSelection: Boolean? = null,
    @SerializedName("is_support_plain_material")
    val isSupportPlainMaterial: Boolean? = null,
    @SerializedName("is_support_first_frame_image")
    val isSupportFirstFrameImage: Boolean? = null,
    @SerializedName("is_support_last_frame_image")
    val isSupportLastFrameImage: Boolean? = null,
    @SerializedName("is_material_type_need_override_by_ab_test")
    val isMaterialTypeNeedOverrideByABTest: Boolean? = null,
    @SerializedName("should_collapse")
    val shouldCollapse: Boolean? = null,
    @SerializedName("video_replica_placeholder")
    val videoReplicaPlaceholder: String? = null,
    @SerializedName("is_default")
    val isDefault: Boolean? = null,
    @SerializedName("custom_description")
    val customDescription: String? = null,
    @SerializedName("creation_mode_config")
    val creationModeConfig: AvailableCreationModeConfig? = null,
    @SerializedName("audio_total_limit")
    val audioTotalLimit: Int? = null,
    @SerializedName("min_audio_duration")
    val minAudioDuration: Long? = null,
    @SerializedName("max_audio_duration")
    val maxAudioDuration: Long? = null,
    @SerializedName("max_total_audio_duration")
    val maxTotalAudioDuration: Long? = null,
    @SerializedName("max_audio_size")
    val maxAudioSize: Long? = null,
    @SerializedName("max_total_audio_size")
    val maxTotalAudioSize: Long? = null,
    @SerializedName("allow_audio_only")
    val allowAudioOnly: Boolean? = null,
    @SerializedName("audio_audit_key")
    val audioAuditKey: String? = null,
    @SerializedName("is_support_document")
    val isSupportDocument: Boolean? = null,
    @SerializedName("is_support_web_link")
    val isSupportWebLink: Boolean? = null,
    @SerializedName("file_and_web_link_mutex")
    val fileAndWebLinkMutex: Boolean? = null,
    @SerializedName("file_total_limit")
    val fileTotalLimit: Int? = null,
    @SerializedName("max_file_size")
    val maxFileSize: Long? = null,
    @SerializedName("web_link_total_limit")
    val webLinkTotalLimit: Int? = null,
    @SerializedName("is_support_product")
    val isSupportProduct: Boolean? = null,
    @SerializedName("max_total_references")
    val maxTotalReferences: Int? = null,
    @SerializedName("max_upload_size")
    val maxUploadSize: Long? = null
)

/**
 * Builds one sub-dimension from a parameter dimension entry. Missing strings become "", priority
 * becomes 0 and requiredField becomes false. Each option goes through toSubDimensionOptionConfig
 * in list order, and a null option list yields an empty list.
 */
private fun toSubDimensionConfig(config: AvailableDimensionConfig): SubDimensionConfig {
    return SubDimensionConfig(
        key = config.key.orEmpty(),
        label = config.label.orEmpty(),
        description = config.description.orEmpty(),
        priority = config.priority ?: 0,
        requiredField = config.requiredField ?: false,
        defaultValue = config.defaultValue.orEmpty(),
        optionList = config.optionList.orEmpty().map { option ->
            toSubDimensionOptionConfig(option)
        }
    )
}

/**
 * Missing label or value become "" and priority becomes 0. A missing disabled flag becomes false,
 * so an option that carries no flag counts as enabled.
 */
private fun toSubDimensionOptionConfig(option: AvailableDimensionOption): SubDimensionOptionConfig {
    return SubDimensionOptionConfig(
        label = option.label.orEmpty(),
        value = option.value.orEmpty(),
        priority = option.priority ?: 0,
        disabled = option.disabled ?: false
    )
}


/**
 * Missing parts become empty rather than null, so a consumer of BenefitTemplateConfig always
 * receives both fields. This converter runs only when benefitTemplate itself is present.
 */
private fun toBenefitTemplateConfig(template: AvailableBenefitTemplate): BenefitTemplateConfig {
    return BenefitTemplateConfig(
        paidModeTemplateMap = template.paidModeTemplateMap.orEmpty(),
        staticText = template.staticText.orEmpty()
    )
}

/**
 * Produces an AccentConfig with a missing code or name turned into "". The accent and language
 * converters read the same AvailableCodeNameOption shape but produce different settings types.
 */
private fun toAccentConfig(option: AvailableCodeNameOption): AccentConfig {
    return AccentConfig(
        code = option.code.orEmpty(),
        name = option.name.orEmpty()
    )
}

/**
 * Used both for the single benefitTuple and for every value of benefitMapByCombination. Each of
 * the three identifiers becomes "" when missing, so a partly filled entry still maps without
 * failing.
 */
private fun toBenefitTupleConfig(info: AvailableBenefitInfo): BenefitTupleConfig {
    return BenefitTupleConfig(
        resourceType = info.resourceType.orEmpty(),
        resourceId = info.resourceId.orEmpty(),
        benefitType = info.benefitType.orEmpty()
    )
}

/**
 * Missing content becomes "". The converter is called only when pricingRule is present, so an
 * absent rule stays null instead of becoming an empty rule.
 */
private fun toPricingRuleConfig(rule: AvailablePricingRule): PricingRuleConfig {
    return PricingRuleConfig(
        content = rule.content.orEmpty()
    )
}

/**
 * Produces a LanguageConfig with a missing code or name turned into "". It is applied to each
 * supported_language entry in order.
 */
private fun toLanguageConfig(option: AvailableCodeNameOption): LanguageConfig {
    return LanguageConfig(
        code = option.code.orEmpty(),
        name = option.name.orEmpty()
    )
}

/**
 * A missing value becomes 0. For example, an option with label "5s" and no value maps to label
 * "5s", value 0. A missing label becomes "".
 */
private fun toDurationConfig(option: AvailableDurationOption): DurationConfig {
    return DurationConfig(
        label = option.label.orEmpty(),
        value = option.value ?: 0
    )
}

/**
 * Converts the raw config into the ModelItemConfig read by the settings layer. Most strings become
 * "" when missing, while many limits and isSupport flags pass through as nullable, so a consumer
 * can tell "not configured" apart from a real value. Nested lists and maps are converted element
 * by element, keeping list order and map keys. Nullable nested objects such as benefitTuple,
 * benefitTemplate and pricingRule stay null rather than getting an empty object. subDimensionList
 * comes from parameterConfig's dimensions and is empty when either one is missing.
 */
fun AvailableModelConfig.toModelItemConfig(): ModelItemConfig {
    // Each of the four tag fields prefers its top-level value and falls back to the matching field
    // of the first tag_list entry, field by field. For example, with tagName null and a first tag
    // named "New", tagName becomes "New". A non-null top-level tagIconType is kept even if the
    // first tag has its own. An empty or null tagList leaves every fallback null.
    val firstTag = tagList?.firstOrNull()

    // maxPromptLength keeps only positive values, so 0 or -1 becomes null while 500 stays 500.
    // hasConfiguredDurationList is read before orEmpty. An absent list therefore gives an empty
    // supportedDurationList with false, while an explicit [] gives the same empty list with true.
    // The fixed fallbacks are defaultLanguageCode "zh", defaultAccentCode "recommend" and
    // materialType -1. defaultRatio, defaultDurationValue, totalLimit and maxImageSize all fall
    // back to 0. audioAuditKey passes through as nullable, unlike the text, image and video audit
    // keys. confirmationPopup is already a settings type and is passed through unchanged.
    return ModelItemConfig(
        key = key.orEmpty(),
        name = name.orEmpty(),
        abbreviatedName = abbreviatedName.orEmpty(),
        reportName = reportName.orEmpty(),
        description = description.orEmpty(),
        customDescription = customDescription.orEmpty(),
        iconUrl = iconUrl.orEmpty(),
        placeholder = placeholder.orEmpty(),
        maxPromptLength = maxPromptLength?.takeIf { it > 0 },
        tagName = tagName ?: firstTag?.tagName,
        tagIconType = tagIconType ?: firstTag?.tagIconType,
        tagBackgroundColor = tagBackgroundColor ?: firstTag?.tagBackgroundColor,
        tagForegroundColor = tagForegroundColor ?: firstTag?.tagForegroundColor,
        supportedRatioList = supportedRatioList.orEmpty(),
        defaultRatio = defaultRatio ?: 0,
        supportedDurationList = supportedDurationList.orEmpty().map { option ->
            toDurationConfig(option)
        },
        hasConfiguredDurationList = supportedDurationList != null,
        defaultDurationValue = defaultDurationValue ?: 0,
        supportedLanguage = supportedLanguage.orEmpty().map { option ->
            toLanguageConfig(option)
        },
        defaultLanguageCode = defaultLanguageCode ?: "zh",
        supportedAccent = supportedAccent.orEmpty().mapValues { (_, options) ->
            options.orEmpty().map { option ->
                toAccentConfig(option)
            }
        },
        defaultAccentCode = defaultAccentCode ?: "recommend",
        imageTotalLimit = imageTotalLimit,
        videoTotalLimit = videoTotalLimit,
        maxTotalVideoDuration = maxTotalVideoDuration,
        maxImitateVideoDuration = maxImitateVideoDuration,
        minVideoDuration = minVideoDuration,
        maxVideoDuration = maxVideoDuration,
        videoMaterialMinAspectRatio = videoMaterialMinAspectRatio,
        videoMaterialMaxAspectRatio = videoMaterialMaxAspectRatio,
        videoMaterialMinSideLength = videoMaterialMinSideLength,
        videoMaterialMaxSideLength = videoMaterialMaxSideLength,
        videoMaterialMaxPixelCount = videoMaterialMaxPixelCount,
        isSupportFirstFrameImage = isSupportFirstFrameImage,
        isSupportLastFrameImage = isSupportLastFrameImage,
        isSupportOrderedMaterial = isSupportOrderedMaterial,
        isMaterialTypeNeedOverrideByABTest = isMaterialTypeNeedOverrideByABTest,
        isSupportImitateVideo = isSupportImitateVideo,
        videoReplicaPlaceholder = videoReplicaPlaceholder.orEmpty(),
        isSupportMentionMaterial = isSupportMentionMaterial,
        isSupportExtendResult = isSupportExtendResult,
        isSupportResultAsReference = isSupportResultAsReference,
        isSupportCharacter = isSupportCharacter,
        shouldCollapse = shouldCollapse,
        textAuditKey = textAuditKey.orEmpty(),
        imageAuditKey = imageAuditKey.orEmpty(),
        videoAuditKey = videoAuditKey.orEmpty(),
        kind = kind.orEmpty(),
        infoIconTooltip = infoIconTooltip.orEmpty(),
        benefitMapByCombination = benefitMapByCombination.orEmpty().mapValues { (_, benefitInfo) ->
            toBenefitTupleConfig(benefitInfo)
        },
        estimationParticipantKeys = estimationParticipantKeys.orEmpty(),
        isSupportSubtitleEraseResult = isSupportSubtitleEraseResult,
        benefitTuple = benefitTuple?.let(::toBenefitTupleConfig),
        materialType = materialType ?: -1,
        totalLimit = totalLimit ?: 0,
        isSupportPlainMaterial = isSupportPlainMaterial,
        isSupportPurposeSelection = isSupportPurposeSelection,
        isSupportPackageSelection = isSupportPackageSelection,
        isSupportGenerateModeSelection = isSupportGenerateModeSelection,
        maxImageSize = maxImageSize ?: 0L,
        benefitTemplate = benefitTemplate?.let(::toBenefitTemplateConfig),
        confirmationPopup = confirmationPopup,
        pricingRule = pricingRule?.let(::toPricingRuleConfig),
        sourceType = sourceType.orEmpty(),
        modelSwitchClusterKey = modelSwitchClusterKey.orEmpty(),
        subDimensionList = parameterConfig?.dimensions.orEmpty().map { config ->
            toSubDimensionConfig(config)
        },
        audioTotalLimit = audioTotalLimit,
        minAudioDuration = minAudioDuration,
        maxAudioDuration = maxAudioDuration,
        maxTotalAudioDuration = maxTotalAudioDuration,
        maxAudioSize = maxAudioSize,
        maxTotalAudioSize = maxTotalAudioSize,
        allowAudioOnly = allowAudioOnly,
        audioAuditKey = audioAuditKey,
        isSupportDocument = isSupportDocument,
        isSupportWebLink = isSupportWebLink,
        fileAndWebLinkMutex = fileAndWebLinkMutex,
        fileTotalLimit = fileTotalLimit,
        maxFileSize = maxFileSize,
        webLinkTotalLimit = webLinkTotalLimit,
        isSupportProduct = isSupportProduct,
        maxTotalReferences = maxTotalReferences
    )
}
