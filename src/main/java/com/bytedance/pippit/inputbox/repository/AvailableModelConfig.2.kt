package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.AccentConfig
import com.bytedance.dreamina.settings.inputbox.BenefitTemplateConfig
import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.dreamina.settings.inputbox.DurationConfig
import com.bytedance.dreamina.settings.inputbox.LanguageConfig
import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.dreamina.settings.inputbox.PricingRuleConfig
import com.bytedance.dreamina.settings.inputbox.SubDimensionConfig
import com.bytedance.dreamina.settings.inputbox.SubDimensionOptionConfig

/**
 * A missing priority becomes 0 and a missing requiredField becomes false. Options keep their
 * received order and are not sorted by priority.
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
 * A missing disabled flag means the option is enabled, and a missing priority becomes 0.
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
 * A null template map becomes an empty map, not null.
 */
private fun toBenefitTemplateConfig(template: AvailableBenefitTemplate): BenefitTemplateConfig {
    return BenefitTemplateConfig(
        paidModeTemplateMap = template.paidModeTemplateMap.orEmpty(),
        staticText = template.staticText.orEmpty()
    )
}

/**
 * Same code/name mapping as toLanguageConfig, but builds an AccentConfig. Each list under a
 * supportedAccent key goes through here, and a null list becomes empty while its key is kept.
 */
private fun toAccentConfig(option: AvailableCodeNameOption): AccentConfig {
    return AccentConfig(
        code = option.code.orEmpty(),
        name = option.name.orEmpty()
    )
}

/**
 * Used both for the single benefitTuple and for each value of benefitMapByCombination. Missing
 * parts become "".
 */
private fun toBenefitTupleConfig(info: AvailableBenefitInfo): BenefitTupleConfig {
    return BenefitTupleConfig(
        resourceType = info.resourceType.orEmpty(),
        resourceId = info.resourceId.orEmpty(),
        benefitType = info.benefitType.orEmpty()
    )
}

/**
 * Only content is carried over, and a missing content becomes "".
 */
private fun toPricingRuleConfig(rule: AvailablePricingRule): PricingRuleConfig {
    return PricingRuleConfig(
        content = rule.content.orEmpty()
    )
}

private fun toLanguageConfig(option: AvailableCodeNameOption): LanguageConfig {
    return LanguageConfig(
        code = option.code.orEmpty(),
        name = option.name.orEmpty()
    )
}

/**
 * A missing value becomes 0, so it cannot be told apart from an explicit 0.
 */
private fun toDurationConfig(option: AvailableDurationOption): DurationConfig {
    return DurationConfig(
        label = option.label.orEmpty(),
        value = option.value ?: 0
    )
}

/**
 * Flattens the nullable server model into ModelItemConfig. Missing strings become "", missing
 * lists and maps become empty, and missing nested objects stay null. Most limit and flag fields
 * pass through unchanged, so they can still be null.
 */
fun AvailableModelConfig.toModelItemConfig(): ModelItemConfig {
    // Only the first tag is consulted. Each tag field falls back to it on its own, so the result
    // can mix top-level and tag values, e.g. the top-level tagName with the tag's colours.
    val firstTag = tagList?.firstOrNull()

    // Zero or negative maxPromptLength becomes null. hasDurationList is taken from the raw list
    // before orEmpty, so an absent list is false while an empty one is true.
    // inputShortcutConfigList is always null here. Absent materialType becomes -1, absent language
    // "zh", absent accent "recommend".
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
        hasDurationList = supportedDurationList != null,
        defaultDurationValue = defaultDurationValue ?: 0,
        supportedLanguageList = supportedLanguage.orEmpty().map { option ->
            toLanguageConfig(option)
        },
        defaultLanguageCode = defaultLanguageCode ?: "zh",
        supportedAccentMap = supportedAccent.orEmpty().mapValues { (_, options) ->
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
        inputShortcutConfigList = null,
        isSupportExtendResult = isSupportExtendResult,
        isSupportResultAsReference = isSupportResultAsReference,
        isSupportCharacter = isSupportCharacter,
        shouldCollapse = shouldCollapse,
        textAuditKey = textAuditKey.orEmpty(),
        imageAuditKey = imageAuditKey.orEmpty(),
        videoAuditKey = videoAuditKey.orEmpty(),
        estimationCategory = kind.orEmpty(),
        infoIconTooltip = infoIconTooltip.orEmpty(),
        benefitMapByCombination = benefitMapByCombination.orEmpty().mapValues { (_, benefitInfo) ->
            toBenefitTupleConfig(benefitInfo)
        },
        estimationParticipantKeys = estimationParticipantKeys.orEmpty(),
        isSupportSubtitleEraseResult = isSupportSubtitleEraseResult,
        benefitTupleConfig = benefitTuple?.let(::toBenefitTupleConfig),
        materialTypeForApi = materialType ?: -1,
        totalLimit = totalLimit ?: 0,
        isSupportPlainMaterial = isSupportPlainMaterial,
        isSupportPurposeSelection = isSupportPurposeSelection,
        isSupportPackageSelection = isSupportPackageSelection,
        isSupportGenerateModeSelection = isSupportGenerateModeSelection,
        maxImageSize = maxImageSize ?: 0L,
        benefitTemplateConfig = benefitTemplate?.let(::toBenefitTemplateConfig),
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
