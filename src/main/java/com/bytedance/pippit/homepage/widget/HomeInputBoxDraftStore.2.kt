package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.ModelSelectionMode
import com.bytedance.pippit.inputbox.model.SeedMode
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxModelSelectionMemoryWriteMode
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import java.util.Locale

/**
 * Trims, turns hyphens into underscores and uppercases. For example, " nest-agent " becomes
 * "NEST_AGENT" and then "UNIFIED_AGENT". A blank or null input gives null.
 */
internal fun normalizeAgentType(raw: String?): String? {
    return raw
        ?.trim()
        ?.replace('-', '_')
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            when {
                it.equals("UNIFIED_AGENT", ignoreCase = true) -> "UNIFIED_AGENT"
                it.equals("NEST", ignoreCase = true) -> "UNIFIED_AGENT"
                it.equals("NEST_AGENT", ignoreCase = true) -> "UNIFIED_AGENT"
                else -> it.uppercase(Locale.ROOT)
            }
        }
}

/**
 * Returns false if either side normalises to null, even when both are null.
 */
internal fun matchesModelKey(draftKey: String?, modelKey: String?): Boolean {
    val normalized = normalizeAgentType(draftKey) ?: return false
    val candidate = normalizeAgentType(modelKey) ?: return false
    return normalized == candidate
}

private fun isImageModel(option: ModelOption): Boolean {
    return with(option) {
        // Either a declared image media type or a key starting with "seedream",
        // case-insensitively, counts as image.
        mediaType.equals("image", ignoreCase = true) || key.startsWith("seedream", ignoreCase = true)
    }
}

private fun getModelSelectionWireValue(isAutoMode: Boolean): String {
    return if (isAutoMode) ModelSelectionMode.AUTO.wireValue else ModelSelectionMode.MANUAL.wireValue
}

internal fun InputBoxInitialSettings.isVideoAutoSelection(): Boolean? {
    // Null when fromWireValue yields no mode, so callers can tell an absent setting from MANUAL.
    return ModelSelectionMode.fromWireValue(videoModelSelectionMode)?.let { selectionMode ->
        selectionMode == ModelSelectionMode.AUTO
    }
}

internal fun InputBoxInitialSettings.isImageAutoSelection(): Boolean? {
    return ModelSelectionMode.fromWireValue(imageModelSelectionMode)?.let { selectionMode ->
        selectionMode == ModelSelectionMode.AUTO
    }
}

internal fun appendVideoRemixPrompt(prompt: String): String {
    val suffix = "解析这个视频的爆点原因，并借鉴其文案、主题、画面风格等，重新做一个新视频;"
    // Never appends the suffix twice. A blank prompt is replaced by the suffix, and its whitespace
    // is dropped.
    if (prompt.contains(suffix)) {
        return prompt
    }
    return if (prompt.isBlank()) suffix else "$prompt $suffix"
}

internal val InputBoxUiState.inputSlotCount: Int
    get() {
        return if (
            generationMode == GenerationMode.VIDEO_GEN ||
            generationMode == GenerationMode.IMAGE_GEN ||
            generationMode == GenerationMode.AUDIO_GEN
        ) {
            1
        } else if (isSmartAutoModelEnabled) {
            1
        } else {
            // Counts the image and video models that are set: none gives 1, both give 2.
            listOf(imageModel != null, videoModel != null).count { it }.coerceAtLeast(1)
        }
    }

/**
 * Returns null when the relevant media is on auto, so the display name falls back to the
 * smart-match label or null.
 */
internal fun InputBoxUiState.selectActiveModelOption(): ModelOption? {
    return when {
        generationMode == GenerationMode.IMAGE_GEN ->
            if (isImageAuto) null else (imageModel ?: unifiedModel)
        generationMode == GenerationMode.VIDEO_GEN ->
            if (isVideoAuto) null else (videoModel ?: unifiedModel)
        // Audio ignores the auto flags.
        generationMode == GenerationMode.AUDIO_GEN ->
            audioModel ?: unifiedModel
        else -> {
            // In mixed mode the result is null only when both media are on auto; otherwise video
            // is preferred over image.
            if (isVideoAuto && isImageAuto) {
                null
            } else {
                videoModel ?: imageModel ?: unifiedModel
            }
        }
    }
}

internal fun InputBoxUiState.resolveModelDisplayName(): String? {
    val modelOption = selectActiveModelOption()
    // Blank names are skipped in favour of the label.
    return modelOption?.displayName?.takeIf { it.isNotBlank() }
        ?: modelOption?.label?.takeIf { it.isNotBlank() }
        ?: if (isSmartAutoModelEnabled) "智能匹配" else null
}

private fun InputBoxUiState.hasDraftContent(): Boolean {
    return unifiedModel != null ||
        ratio != null ||
        duration != null ||
        language != null ||
        accent != null ||
        voice != null ||
        referenceImage != null ||
        isSmartAutoModelEnabled ||
        generationMode != null ||
        isRewriteApplied ||
        prompt.isNotBlank()
}

internal fun InputBoxUiState.buildInitialSettings(): InputBoxInitialSettings? {
    // Only the fields checked in hasDraftContent decide whether anything is stored; nothing else
    // counts on its own.
    if (!hasDraftContent()) {
        return null
    }
    val fallbackModelKey = unifiedModel?.key
    // Under smart auto every model key is null. A unified model lands in the image or the video
    // key depending on isImageModel.
    val videoModelKey = videoModel?.key?.takeIf { !isSmartAutoModelEnabled }
        ?: unifiedModel?.takeIf { !isSmartAutoModelEnabled && !isImageModel(it) }?.key
    return InputBoxInitialSettings(
        modelKey = if (isSmartAutoModelEnabled) null else fallbackModelKey,
        imageModelKey = imageModel?.key?.takeIf { !isSmartAutoModelEnabled }
            ?: unifiedModel?.takeIf { !isSmartAutoModelEnabled && isImageModel(it) }?.key,
        videoModelKey = videoModelKey,
        // The unified key is stored as the resolved video model key.
        unifiedModelKey = videoModelKey,
        isSmartAutoModelEnabled = isSmartAutoModelEnabled,
        generationMode = generationMode?.wireValue,
        videoModelSelectionMode = getModelSelectionWireValue(isVideoAuto || isSmartAutoModelEnabled),
        imageModelSelectionMode = getModelSelectionWireValue(isImageAuto || isSmartAutoModelEnabled),
        ratio = ratio?.configValue,
        duration = duration?.value,
        language = language?.code,
        accent = accent?.code,
        style = style,
        seedValue = seed.value.takeIf { seed.mode == SeedMode.FIXED },
        quality = quality.value,
        tone = tone.value,
        camera = camera.value,
        motion = motion.value,
        isRewriteApplied = isRewriteApplied,
        prompt = prompt,
        audioParameters = audioParameters?.values,
    )
}

internal fun mergeSettings(
    draft: InputBoxInitialSettings?,
    memory: InputBoxInitialSettings?,
): InputBoxInitialSettings? {
    val restoredGenerationMode = draft?.generationMode ?: memory?.generationMode
    val draftGenerationMode = draft?.generationMode
    // Memory is dropped for the selection fields when the draft names a generation mode different
    // from memory's, or when any draft model key is non-blank.
    val shouldIgnoreMemoryForAutoDraft =
        draftGenerationMode != null && draftGenerationMode != memory?.generationMode
    val hasManualDraftModel = listOf(
        draft?.modelKey,
        draft?.imageModelKey,
        draft?.videoModelKey,
        draft?.unifiedModelKey,
    ).any { !it.isNullOrBlank() }
    // Memory only fills the selection fields when the draft has no model of its own
    // and no conflicting generation mode.
    val ignoreMemoryForModel = shouldIgnoreMemoryForAutoDraft || hasManualDraftModel
    val hydratedSettings = if (!ignoreMemoryForModel) {
        memory
    } else {
        null
    }
    // All non-selection fields come from the draft when one exists; memory supplies them only when
    // there is no draft.
    val baseSettings = draft ?: memory
    return baseSettings?.let {
        val mergedSettings = it.copy(
            generationMode = restoredGenerationMode,
            isSmartAutoModelEnabled =
                draft?.isSmartAutoModelEnabled ?: hydratedSettings?.isSmartAutoModelEnabled,
            videoModelSelectionMode =
                draft?.videoModelSelectionMode ?: hydratedSettings?.videoModelSelectionMode,
            imageModelSelectionMode =
                draft?.imageModelSelectionMode ?: hydratedSettings?.imageModelSelectionMode,
        ).filterSettingsByMode()
        // This fallback runs after filterSettingsByMode, so in IMAGE_GEN a null imageModelKey is
        // refilled from the draft's modelKey.
        val draftModelKey = draft?.modelKey
        // Missing keys fall back to the draft's own model key, depending on the restored mode.
        when (GenerationMode.fromWireValue(restoredGenerationMode)) {
            GenerationMode.IMAGE_GEN ->
                mergedSettings.copy(
                    modelKey = mergedSettings.modelKey ?: draftModelKey,
                    imageModelKey = mergedSettings.imageModelKey ?: draftModelKey,
                )
            GenerationMode.VIDEO_GEN ->
                mergedSettings.copy(
                    modelKey = mergedSettings.modelKey ?: draftModelKey,
                    videoModelKey = mergedSettings.videoModelKey ?: draftModelKey,
                )
            else ->
                mergedSettings.copy(
                    modelKey = mergedSettings.modelKey ?: draftModelKey,
                )
        }
    }
}

internal fun selectSettingsForMemoryWrite(
    draftSettings: InputBoxInitialSettings?,
    mergedSettings: InputBoxInitialSettings?,
    mode: InputBoxModelSelectionMemoryWriteMode,
): InputBoxInitialSettings? {
    // ALL returns the merged settings unchanged, so this can be null even when a draft exists.
    if (mode == InputBoxModelSelectionMemoryWriteMode.ALL) {
        return mergedSettings
    }
    // Outside ALL, the selection fields come from the draft alone. IMAGE_ONLY is the exception:
    // the image key and image selection mode prefer the merged values.
    val baseSettings = mergedSettings ?: draftSettings ?: return null
    return baseSettings.copy(
        modelKey = draftSettings?.modelKey,
        imageModelKey = if (mode == InputBoxModelSelectionMemoryWriteMode.IMAGE_ONLY) {
            mergedSettings?.imageModelKey ?: draftSettings?.imageModelKey
        } else {
            draftSettings?.imageModelKey
        },
        videoModelKey = draftSettings?.videoModelKey,
        unifiedModelKey = draftSettings?.unifiedModelKey,
        isSmartAutoModelEnabled = draftSettings?.isSmartAutoModelEnabled,
        videoModelSelectionMode = draftSettings?.videoModelSelectionMode,
        imageModelSelectionMode = if (mode == InputBoxModelSelectionMemoryWriteMode.IMAGE_ONLY) {
            mergedSettings?.imageModelSelectionMode ?: draftSettings?.imageModelSelectionMode
        } else {
            draftSettings?.imageModelSelectionMode
        },
    )
}

internal fun InputBoxInitialSettings.filterSettingsByMode(): InputBoxInitialSettings {
    return when (GenerationMode.fromWireValue(generationMode)) {
        GenerationMode.IMAGE_GEN ->
            copy(
                modelKey = imageModelKey,
                videoModelKey = null,
                unifiedModelKey = null,
                isSmartAutoModelEnabled = false,
                videoModelSelectionMode = null,
            )
        // VIDEO_GEN keeps unifiedModelKey and uses it when videoModelKey is null. The other modes
        // clear it.
        GenerationMode.VIDEO_GEN ->
            copy(
                modelKey = videoModelKey ?: unifiedModelKey,
                imageModelKey = null,
                isSmartAutoModelEnabled = false,
                imageModelSelectionMode = null,
            )
        GenerationMode.AUDIO_GEN ->
            copy(
                imageModelKey = null,
                videoModelKey = null,
                unifiedModelKey = null,
                isSmartAutoModelEnabled = false,
                videoModelSelectionMode = null,
                imageModelSelectionMode = null,
            )
        else -> this
    }
}
