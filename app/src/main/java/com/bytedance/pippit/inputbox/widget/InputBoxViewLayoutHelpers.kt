/*
 * Derives what the input box shows and how tall it is from InputBoxConfig and InputBoxUiState: the
 * active model option, toolbar slot count, the add-reference button and its label, the placeholder
 * prompt, the model label and the input length limit. Height flows from
 * computeRichInputHeightForExpansion into computeAdaptiveRichInputHeight, which fits a measured
 * min/max range into the available space. computeInputBoxHeight separately sums paddings, optional
 * sections and spacing between sections. All of these are plain functions except
 * rememberShouldShowPromptRewriteEntry, which caches its result inside composition and also reads
 * an A/B config.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.mimenix.config.obtainConfig

/**
 * The default is a no-op lambda, so reporting a chip height without a provider does nothing.
 */
internal val LocalInputCardChipHeightReporter = staticCompositionLocalOf<(Int) -> Unit> { {} }

/**
 * A negative receiver becomes 0; with keepBack and a nonzero value the offset, floored at 0, is
 * subtracted, never going below 0. For example 10.coerceClamp(3, true) is 7, 2.coerceClamp(5,
 * true) is 0 and 10.coerceClamp(3, false) is 10.
 */
internal fun Int.coerceClamp(offset: Int, keepBack: Boolean): Int {
    val safe = coerceAtLeast(0)
    return if (!keepBack || safe == 0) safe else (safe - offset.coerceAtLeast(0)).coerceAtLeast(0)
}

/**
 * Default floor for collapsedHeightDp when the available height is below the measured minimum.
 */
private val chipHeight = 36.dp

@Composable
internal fun rememberShouldShowPromptRewriteEntry(
    config: InputBoxConfig,
    hasVisibleRewriteChip: Boolean,
    previewOverride: InputBoxPreviewPresentationOverride?
): Boolean {
    // The A/B setting is not a remember key, so it is read again only when one of these four keys
    // changes.
    return remember(config.enablePromptRewrite, config.restricted, hasVisibleRewriteChip, previewOverride) {
        previewOverride == null &&
            !hasVisibleRewriteChip &&
            !config.restricted &&
            config.enablePromptRewrite &&
            obtainConfig(PromptRewriteAbTestSettings::class).isV2OrV3
    }
}

/**
 * A non-null duration limit wins as is, even when it is zero. A model limit is used only when it
 * is positive, with the audio model checked before selectedModel.
 */
internal fun resolveMaxInputLength(config: InputBoxConfig, uiState: InputBoxUiState): Int {
    uiState.getMaxDuration()?.let { return it }

    (uiState.resolveAudioModel() ?: uiState.selectedModel)?.maxPromptLength?.takeIf { it > 0 }?.let { return it }

    return config.richInputConfig.maxLength
}

/**
 * Video and image modes return null when their kind is disabled. Audio mode ignores both disabled
 * flags.
 */
internal fun InputBoxUiState.selectActiveModelOption(): ModelOption? {
    return when (generationMode) {
        GenerationMode.VIDEO_GEN -> when {
            isVideoDisabled -> null
            else -> videoModel ?: selectedModel
        }
        GenerationMode.IMAGE_GEN -> when {
            isImageDisabled -> null
            else -> imageModel ?: selectedModel
        }
        GenerationMode.AUDIO_GEN -> selectedAudioModel ?: selectedModel
        // Agent mode (or no mode) prefers video, then image, unless both are disabled
        GenerationMode.AGENT, null -> when {
            isVideoDisabled && isImageDisabled -> null
            else -> videoModel ?: imageModel ?: selectedModel
        }
    }
}

/**
 * A single-kind mode always uses one slot. Otherwise each enabled kind with a model counts once,
 * and the result is at least 1.
 */
internal fun InputBoxUiState.computeToolbarSlotCount(): Int {
    if (generationMode == GenerationMode.VIDEO_GEN ||
        generationMode == GenerationMode.IMAGE_GEN ||
        generationMode == GenerationMode.AUDIO_GEN
    ) {
        return 1
    }
    var count = 0
    if (!isVideoDisabled && videoModel != null) count++
    if (!isImageDisabled && imageModel != null) count++
    return count.coerceAtLeast(1)
}

/**
 * With no active model the add button shows without a label.
 */
internal fun computeAddPlaceholderState(active: ModelOption?, attachments: List<Attachment>): AddPlaceholderState {
    val safeActive = active ?: return AddPlaceholderState(showAddButton = true)
    // Only image attachments whose source is not "replicate" count as frame references.
    val referenceAttachments = attachments.filter { it.type == "image" && it.sourceType != "replicate" }
    // One reference is required per supported frame end, so both ends need 2.
    val requiredReferenceCount = when {
        safeActive.supportsFirstFrame && safeActive.supportsLastFrame -> 2
        safeActive.supportsFirstFrame || safeActive.supportsLastFrame -> 1
        else -> 0
    }
    if (requiredReferenceCount == 0) {
        return AddPlaceholderState(showAddButton = true)
    }
    // With no references the first-frame label is preferred. With one reference a label appears
    // only when both ends are supported, asking for the last frame.
    val label = when (referenceAttachments.size) {
        0 -> if (safeActive.supportsFirstFrame) "首帧图" else if (safeActive.supportsLastFrame) "尾帧图" else null
        1 -> if (safeActive.supportsFirstFrame && safeActive.supportsLastFrame) "尾帧图" else null
        else -> null
    }
    // For example, a model with both ends and one reference shows the button (1 < 2) with the
    // last-frame label. Two references hide it.
    return AddPlaceholderState(
        showAddButton = referenceAttachments.size < requiredReferenceCount,
        addButtonLabel = label
    )
}

internal fun resolveInputPrompt(
    config: InputBoxConfig,
    uiState: InputBoxUiState,
    fallbackPrompt: String?,
    audioPrompt: String?
): String? {
    // Precedence: the audio prompt, then the rewrite text, the placeholder override, the fallback,
    // the state's audio prompt, the model placeholder (skipped in dubbing mode) and finally the
    // config hint. Blank values fall through at every step.
    if (!audioPrompt.isNullOrBlank()) return audioPrompt
    // Rewrite text applies only when it is enabled, the state is eligible and at least one rewrite
    // has happened.
    val promptRewriteSuffix = config.promptRewrite.text
        .takeIf { config.promptRewrite.enabled && uiState.isRewriteEligible && uiState.rewriteCount > 0 }
        ?.takeIf { it.isNotBlank() }
    if (promptRewriteSuffix != null) return promptRewriteSuffix
    val configDefaultPrompt = config.richInputPlaceholderOverride?.takeIf { it.isNotBlank() }
    if (configDefaultPrompt != null) return configDefaultPrompt
    return fallbackPrompt?.takeIf { it.isNotBlank() }
        ?: uiState.resolveAudioPrompt()
        ?: uiState.selectedModel
            ?.placeholder
            ?.takeIf { it.isNotBlank() && !uiState.isDubbingMode() }
        ?: config.richInputConfig.hint
}

/**
 * The label and name are trimmed before the check, so whitespace-only values fall through. The
 * trimmed value is what gets returned.
 */
internal fun resolveModelLabel(model: ModelOption?, fallbackLabel: String): String {
    return model?.label?.trim()?.takeIf { it.isNotEmpty() }
        ?: model?.name?.trim()?.takeIf { it.isNotEmpty() }
        ?: fallbackLabel
}

internal fun computeAdaptiveRichInputHeight(
    measuredMinHeightPx: Dp,
    measuredMaxHeightPx: Dp,
    comfortableMaxHeightPx: Dp?,
    availableMaxHeightPx: Dp?,
    collapsedHeightDp: Dp = chipHeight
): AdaptiveRichInputHeight {
    // Min is floored at 0 and max is raised to at least min.
    var measuredMin = measuredMinHeightPx.coerceAtLeast(0.dp)
    val measuredMax = measuredMaxHeightPx.coerceAtLeast(measuredMin)
    // A larger comfortable height raises the minimum
    comfortableMaxHeightPx?.takeIf { it > measuredMin }?.let { measuredMin = it }
    // Needed because a comfortable height can push min above max.
    val measuredComfortableMax = maxOf(measuredMax, measuredMin)
    if (availableMaxHeightPx == null) {
        return AdaptiveRichInputHeight(
            minHeight = measuredMin,
            maxHeight = measuredComfortableMax
        )
    }

    val available = availableMaxHeightPx
    // Trace with min 40 and max 120: available 150 gives (40, 120), available 80 gives (40, 80),
    // available 38 gives (38, 38), and available 30 with a 36 collapsed height gives (36, 36).
    when {
        available >= measuredComfortableMax -> {
            return AdaptiveRichInputHeight(
                minHeight = measuredMin,
                maxHeight = measuredComfortableMax
            )
        }

        available >= measuredMin -> {
            return AdaptiveRichInputHeight(
                minHeight = measuredMin,
                maxHeight = available
            )
        }

        else -> {
            if (available >= collapsedHeightDp) {
                val safeHeight = available
                return AdaptiveRichInputHeight(
                    minHeight = safeHeight,
                    maxHeight = safeHeight
                )
            }
            val collapsedSafeHeight = available.coerceAtLeast(collapsedHeightDp)
            return AdaptiveRichInputHeight(
                minHeight = collapsedSafeHeight,
                maxHeight = collapsedSafeHeight
            )
        }
    }
}

internal fun computeRichInputHeightForExpansion(
    isExpanded: Boolean,
    isExpansionCompositionSettled: Boolean,
    collapsedMinHeightPx: Dp,
    measuredExpandedMaxHeightPx: Dp,
    collapsedIconInputHeightDp: Dp?,
    collapsedTextInputHeightDp: Dp?,
    availableExpandedMaxHeightPx: Dp?,
    lockedExpandedMaxHeightPx: Dp?
): AdaptiveRichInputHeight {
    // While collapsed, the icon height (or, failing that, the expanded available height) acts as
    // the comfortable height, and the collapsed text height bounds the range.
    if (!isExpanded) {
        return computeAdaptiveRichInputHeight(
            measuredMinHeightPx = collapsedMinHeightPx,
            measuredMaxHeightPx = measuredExpandedMaxHeightPx,
            comfortableMaxHeightPx = collapsedIconInputHeightDp ?: availableExpandedMaxHeightPx,
            availableMaxHeightPx = collapsedTextInputHeightDp
        )
    }

    val collapsedDefault = RichInputExpansionMetrics.computeAdaptiveHeight(
        collapsedTextInputHeightDp,
        lockedExpandedMaxHeightPx
    )
    // Until expansion has settled, the unadjusted collapsedDefault is returned so the height does
    // not follow intermediate measurements.
    if (!isExpansionCompositionSettled) {
        return collapsedDefault
    }

    // The larger of the icon height and the available expanded height becomes the comfortable
    // height. A missing value falls back to collapsedDefault.minHeight.
    val frozenMaxHeightDp = maxOf(
        collapsedIconInputHeightDp ?: collapsedDefault.minHeight,
        availableExpandedMaxHeightPx ?: collapsedDefault.minHeight
    )
    return computeAdaptiveRichInputHeight(
        measuredMinHeightPx = collapsedDefault.minHeight,
        measuredMaxHeightPx = collapsedDefault.maxHeight,
        comfortableMaxHeightPx = frozenMaxHeightDp,
        availableMaxHeightPx = collapsedTextInputHeightDp
    )
}

internal fun computeInputBoxHeight(
    config: InputBoxConfig,
    addTopSpacing: Boolean,
    topSpacing: Dp,
    addContent: Boolean,
    addAccessory: Boolean,
    compactLayout: Boolean,
    contentPaddingInPx: Dp,
    styleSpacingPx: Dp,
    richInputSpacingPx: Dp,
    attachmentPaddingPx: Dp,
    attachmentRowHeightPx: Dp
): Dp {
    val theme = config.theme
    // Outer padding is counted on both sides.
    var height = theme.outerPaddingDp.dp * 2 + theme.contentPaddingDp.dp + contentPaddingInPx
    // Counts stacked sections, so spacing is added once per gap between them.
    var sections = 1

    if (addTopSpacing) {
        // A non-positive topSpacing falls back to the icon-only button size.
        height += if (topSpacing > 0.dp) topSpacing else config.toolbarConfig.iconOnlyButtonSizeDp.dp
    }
    if (addContent) {
        height += theme.contentPaddingDp.dp
        sections += 1
    }
    // The accessory adds height and a section only in the non-compact layout.
    if (addAccessory && !compactLayout) {
        height += config.topAccessoryInputSpacing
        sections += 1
    }
    if (styleSpacingPx > 0.dp) {
        height += styleSpacingPx
        sections += 1
    }
    if (richInputSpacingPx > 0.dp) {
        height += richInputSpacingPx
        sections += 1
    }

    // The rich input always adds a section, so at least two sections exist here. With no optional
    // parts there is exactly one section gap.
    height += config.richInputConfig.minHeight
    sections += 1

    if (sections > 1) {
        height += theme.sectionSpacingDp.dp * (sections - 1)
    }
    // Attachment padding and the attachment row add height but no section spacing.
    if (attachmentPaddingPx > 0.dp) {
        height += attachmentPaddingPx
    }
    if (attachmentRowHeightPx > 0.dp) {
        height += attachmentRowHeightPx
    }
    return height
}

internal fun isAllowedWhenNotRestricted(restricted: Boolean, allowed: Boolean): Boolean {
    // False only when restricted and not allowed.
    return !restricted || allowed
}

internal fun isCompactLayout(
    bottomBarExpanded: Boolean,
    isPromptBarVisible: Boolean,
    slotCount: Int
): Boolean {
    // computeToolbarSlotCount returns at least 1, so its result can take either value here.
    return !bottomBarExpanded && !isPromptBarVisible && slotCount <= 2
}
