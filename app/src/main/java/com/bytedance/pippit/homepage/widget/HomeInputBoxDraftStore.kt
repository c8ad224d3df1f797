/*
 * Keeps the home page input box draft in one process-wide StateFlow and rewrites it from three
 * sources: a HomeInputBoxConfig, the live InputBoxUiState, and replicate-link parsing. A config
 * enters through loadFromConfig, which replaces the draft, or through mergeConfig, which lays
 * draft content over the config. UI edits flow back through syncFromUiState, and suspendUiSync can
 * make that call skip exactly once. A submitted draft is dropped through consumeSubmittedDraft.
 * The top-level helpers normalize task type keys, build InputBoxInitialSettings from UI state,
 * merge draft settings with memory, and strip fields the chosen generation mode does not use;
 * cachedLink and skipUiSync are plain fields shared beside the flow.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxModelSelectionMemoryWriteMode
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.buildDubbingTitle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.ModelSelectionMode
import com.bytedance.pippit.inputbox.model.SeedMode
import java.util.Locale

/**
 * 首页输入态草稿存储。
 */
internal object HomeInputBoxDraftStore {

    /**
     * Single holder of the draft: draftFlow exposes it read-only and draft reads the current
     * snapshot, so every mutation below goes through this MutableStateFlow.
     */
    private val draftState = MutableStateFlow(HomeInputBoxDraftState())
    val draftFlow: StateFlow<HomeInputBoxDraftState> = draftState.asStateFlow()
    val draft: HomeInputBoxDraftState get() = draftState.value

    fun getDraftState(): HomeInputBoxDraftState = draft

    // 为 true 时跳过下一次 syncFromUiState
    private var skipUiSync = false
    /**
     * Task type from the last cached config or saved draft. When syncFromUiState gets no link, it
     * uses this value before the draft's own taskType, and clearAll resets it to null.
     */
    private var cachedLink: String? = null

    fun cacheConfigLink(config: HomeInputBoxConfig) {
        cachedLink = config.taskType
    }

    /**
     * True only when the draft's taskType and link normalize to the same non-null key; e.g. a
     * draft "nest-agent" matches a link "UNIFIED_AGENT", while a null or blank link never matches.
     */
    fun hasDraftPrompt(link: String?): Boolean = matchesModelKey(draft.taskType, link)

    fun updateGenerationSettings(
        generationMode: String,
        modelName: String?,
        placeholder: String?,
        imageCount: Int
    ) {
        // A blank or whitespace-only mode leaves the draft untouched; otherwise the trimmed value
        // becomes the generation mode and filterSettingsByMode drops keys that mode does not use.
        val modelKey = generationMode.trim().takeIf { it.isNotBlank() } ?: return
        // The report name and icon are reset to null because this call does not supply them, and
        // an imageCount below 1 is stored as 1, so 0 becomes 1.
        draftState.update { current ->
            current.copy(
                initialSettings = (current.initialSettings ?: InputBoxInitialSettings()).copy(generationMode = modelKey).filterSettingsByMode(),
                selectedModelName = modelName,
                selectedModelReportName = null,
                selectedModelIconUrl = null,
                selectedModelCount = imageCount.coerceAtLeast(1),
                selectedModelPlaceholder = placeholder
            )
        }
    }

    // A mode picked on the home input card becomes the draft's generation mode.
    fun selectGenerationMode(mode: GenerationMode) {
        // Missing settings start from a default InputBoxInitialSettings so the mode can still be
        // recorded, and the result is then filtered to that mode.
        draftState.update { current ->
            current.copy(
                initialSettings = (current.initialSettings ?: InputBoxInitialSettings())
                    .copy(generationMode = mode.wireValue).filterSettingsByMode()
            )
        }
    }

    fun saveDraft(draft: HomeInputBoxDraftState) {
        // The link cache follows the saved draft, so a later sync without a link keeps the same
        // task type.
        cachedLink = draft.taskType
        draftState.value = draft
    }

    fun consumeSubmittedDraft(submittedDraft: HomeInputBoxDraftState): Boolean {
        // Compares by reference, not by equality: if any update replaced the draft after
        // submission, even with equal content, nothing is cleared and false is returned.
        if (draft !== submittedDraft) return false
        clearAll()
        return true
    }

    fun setPresetSelection(selection: HomePresetSugDraftSelection) {
        draftState.update { current ->
            current.copy(presetSugSelection = selection)
        }
    }

    fun clear() = clearAll()

    /**
     * Resets both the cached link and the draft to defaults, but leaves skipUiSync as it is.
     */
    fun clearAll() {
        cachedLink = null
        draftState.value = HomeInputBoxDraftState()
    }

    fun suspendUiSync() {
        // The flag is set before clearing so the next syncFromUiState returns without writing UI
        // state back over the emptied draft; that call or loadFromConfig turns it off again.
        skipUiSync = true
        clearAll()
    }

    fun loadFromConfig(config: HomeInputBoxConfig) {
        // Re-arms UI sync, so a pending skip from suspendUiSync is dropped once a new config is
        // loaded.
        skipUiSync = false
        cacheConfigLink(config)

        val initialPrompt = config.initialPrompt.orEmpty()
        // Preset and prepend parts are kept only alongside real input; e.g. a blank prompt with no
        // attachments loads with empty part lists and a null source.
        val hasInputContent = initialPrompt.isNotBlank() || config.initialAttachments.isNotEmpty()
        // Replaces the whole draft, so model name, report name, icon and placeholder reset to null
        // and the model count to 1.
        draftState.value = HomeInputBoxDraftState(
            prompt = initialPrompt,
            seedAudioCollapsedPrompt = null,
            attachments = config.initialAttachments,
            presetMessageParts = config.presetMessageParts.takeIf { hasInputContent }.orEmpty(),
            prependMessageParts = config.prependMessageParts.takeIf { hasInputContent }.orEmpty(),
            presetMessagePartSource = config.presetMessagePartSource.takeIf { hasInputContent },
            taskType = config.taskType,
            initialSettings = config.initialSettings,
            preloadSkill = config.initialPreloadSkill,
            selectedModelName = null,
            selectedModelReportName = null,
            selectedModelIconUrl = null,
            selectedModelPlaceholder = null,
            selectedModelCount = 1,
            replicateLink = config.initialReplicateLink,
            replicateParseResult = config.initialReplicateParseResult
        )
    }

    fun mergeConfig(config: HomeInputBoxConfig): HomeInputBoxConfig {
        cacheConfigLink(config)

        val current = draft
        // A draft belonging to another or unknown task type leaves the config untouched; otherwise
        // draft values win where they have content and config values fill the rest.
        if (!matchesModelKey(current.taskType, config.taskType)) {
            return config
        }

        val currentSettings = current.initialSettings
            ?.takeIf { normalizeAgentType(current.taskType) == normalizeAgentType(config.taskType) }
        // Config settings go in as the draft argument and the stored settings as memory, so the
        // config's mode and model keys take precedence and stored values only fill gaps.
        val mergedSettings = mergeSettings(
            config.initialSettings,
            currentSettings
        )
        val mergedReplicateLink = config.initialReplicateLink ?: current.replicateLink
        // A stored parse result is reused only when the config gives no link or the same link as
        // the draft; e.g. config link B against stored link A drops A's result.
        val mergedReplicateParseResult = config.initialReplicateParseResult
            ?: current.replicateParseResult.takeIf {
                config.initialReplicateLink == null || config.initialReplicateLink == current.replicateLink
            }

        // A blank draft prompt falls back to the config prompt, and an empty attachment list falls
        // back to the config attachments.
        return config.copy(
            initialPrompt = current.prompt.ifBlank { config.initialPrompt },
            initialAttachments = current.attachments.takeIf { it.isNotEmpty() } ?: config.initialAttachments,
            presetMessageParts = current.presetMessageParts.takeIf { current.hasContent() && it.isNotEmpty() }
                ?: config.presetMessageParts,
            prependMessageParts = current.prependMessageParts.takeIf { current.hasContent() && it.isNotEmpty() }
                ?: config.prependMessageParts,
            presetMessagePartSource = if (current.hasContent()) {
                // The draft's source is used only when the draft has content and the source is not
                // null; in every other case the config's source applies.
                current.presetMessagePartSource
            } else {
                null
            } ?: config.presetMessagePartSource,
            initialSettings = mergedSettings,
            initialPreloadSkill = config.initialPreloadSkill ?: current.preloadSkill,
            initialReplicateLink = mergedReplicateLink,
            initialReplicateParseResult = mergedReplicateParseResult
        )
    }

    fun clearAttachmentsAndPresets() {
        // Attachments, preset parts and their source are reset.
        draftState.update { current ->
            current.copy(
                attachments = emptyList(),
                presetMessageParts = emptyList(),
                prependMessageParts = emptyList(),
                presetMessagePartSource = null
            )
        }
    }

    /**
     * Empties attachments and preset parts, then the preset suggestion selection; the prompt,
     * settings and replicate link stay.
     */
    fun clearSelections() {
        clearAttachmentsAndPresets()
        clearContent()
    }

    fun clearContent() {
        // Only the preset suggestion selection is reset; prompt, attachments and settings are
        // kept.
        draftState.update { current ->
            current.copy(
                presetSugSelection = null
            )
        }
    }

    fun updatePrompt(prompt: String) {
        draftState.update { current ->
            val keepPresetMessagePart = prompt.isNotBlank() || current.attachments.isNotEmpty()
            current.copy(
                prompt = prompt,
                presetMessageParts = current.presetMessageParts.takeIf { keepPresetMessagePart }.orEmpty(),
                prependMessageParts = current.prependMessageParts.takeIf { keepPresetMessagePart }.orEmpty(),
                presetMessagePartSource = if (keepPresetMessagePart) {
                    current.presetMessagePartSource
                } else {
                    null
                },
                presetSugSelection = current.presetSugSelection.takeIf { keepPresetMessagePart }
            )
        }
    }

    fun syncFromUiState(
        uiState: InputBoxUiState,
        link: String? = null,
        preloadSkill: InputBoxPreloadSkill? = null
    ) {
        // One-shot skip: the flag is reset here, so only the first sync after suspendUiSync is
        // ignored.
        if (skipUiSync) {
            skipUiSync = false
            return
        }

        val current = draft
        // The input box keeps an audio prompt in its typed text too, so the text is the prompt.
        val prompt = uiState.inputText.text
        val attachments = uiState.attachments
        // Attachments alone count as content, so preset parts survive a blank prompt while a file
        // is attached.
        val hasBusinessContent = prompt.isBlank().not() || attachments.isNotEmpty()
        // Link priority is the explicit argument, then the cached config link, then the current
        // task type.
        val synchronizedLink = link ?: cachedLink ?: current.taskType
        // Only ALL mode lets the UI's model name, report name, placeholder and slot count
        // overwrite the draft; other modes keep the stored values.
        val shouldApplyStrategy = uiState.modelSelectionMemoryWriteMode == InputBoxModelSelectionMemoryWriteMode.ALL

        // Writes a full copy in which prompt, attachments and replicate fields come from the UI.
        // Under ALL the icon URL becomes null, and a preset suggestion is kept only if its
        // taskType equals the synchronized link.
        draftState.value = current.copy(
            prompt = prompt,
            seedAudioCollapsedPrompt = uiState.buildDubbingTitle(),
            attachments = attachments,
            presetMessageParts = current.presetMessageParts.takeIf { hasBusinessContent }.orEmpty(),
            prependMessageParts = current.prependMessageParts.takeIf { hasBusinessContent }.orEmpty(),
            presetMessagePartSource = current.presetMessagePartSource.takeIf { hasBusinessContent },
            taskType = synchronizedLink,
            initialSettings = selectSettingsForMemoryWrite(
                current.initialSettings,
                uiState.buildInitialSettings(),
                uiState.modelSelectionMemoryWriteMode
            ),
            preloadSkill = preloadSkill ?: current.preloadSkill,
            selectedModelName = if (shouldApplyStrategy) uiState.resolveModelDisplayName() else current.selectedModelName,
            selectedModelReportName = if (shouldApplyStrategy) {
                // Comes from the active option with blank turned into null; when smart auto hides
                // the option, the report name is null.
                uiState.selectActiveModelOption()?.reportName?.takeIf { it.isNotBlank() }
            } else {
                current.selectedModelReportName
            },
            selectedModelIconUrl = if (shouldApplyStrategy) null else current.selectedModelIconUrl,
            selectedModelPlaceholder = if (shouldApplyStrategy) {
                uiState.selectedModel?.placeholder?.takeIf { it.isNotBlank() }
            } else {
                current.selectedModelPlaceholder
            },
            selectedModelCount = if (shouldApplyStrategy) {
                // The number of input slots the UI uses, e.g. 2 when both an image and a video
                // model are picked in mixed mode.
                uiState.inputSlotCount
            } else {
                current.selectedModelCount
            },
            replicateLink = uiState.lastReplicateLink.takeIf { it.isNotBlank() },
            replicateParseResult = uiState.replicateParseResult,
            presetSugSelection = current.presetSugSelection?.takeIf { it.taskType == synchronizedLink }
        )
    }

    /**
     * 应用复刻链接
     * 移除旧的复刻视频，添加新的占位附件（loading 状态）
     */
    fun applyReplicateLink(link: String) {
        // All earlier replicate attachments are removed before the placeholder is added, so at
        // most one remains. The old parse result is cleared until setReplicateResult arrives.
        draftState.update { current ->
            val filteredAttachments = current.attachments.filterNot { 
                it.sourceType == "replicate" 
            }
            val replicateAttachment = createReplicateAttachment()
            current.copy(
                attachments = filteredAttachments + replicateAttachment,
                replicateLink = link,
                replicateParseResult = null
            )
        }
    }

    /**
     * 设置复刻解析结果
     * 替换占位附件为真实的视频附件
     */
    fun setReplicateResult(link: String, result: ReplicateParseResult) {
        // The remix instruction is appended to the prompt, and appendVideoRemixPrompt's contains
        // check keeps repeated results from adding it twice.
        draftState.update { current ->
            val normalizedPrompt = appendVideoRemixPrompt(current.prompt)
            
            val filteredAttachments = current.attachments.filterNot {
                it.sourceType == "replicate"
            }
            // The loading placeholder is swapped for a success attachment that carries the same
            // fixed id.
            val videoAttachment = toReplicateAttachment(result)
            current.copy(
                prompt = normalizedPrompt,
                attachments = filteredAttachments + videoAttachment,
                replicateLink = link,
                replicateParseResult = result
            )
        }
    }

    /**
     * 移除复刻视频附件及解析结果
     */
    fun removeReplicateAttachments() {
        // replicateLink is kept, so only the attachments and the parse result are removed.
        draftState.update { current ->
            current.copy(
                attachments = current.attachments.filterNot { 
                    it.sourceType == "replicate" 
                },
                replicateParseResult = null
            )
        }
    }

    /**
     * 创建占位附件（loading 状态）
     */
    private fun createReplicateAttachment(): Attachment {
        // The replicate functions find this attachment by its sourceType; while it loads, the
        // cover is empty and progress is 0.
        return Attachment(
            id = "replicate_attachment",
            type = "video",
            coverUrl = "",
            sourceType = "replicate",
            label = "复刻视频",
            state = AttachmentState.LOADING,
            uploadProgress = 0f
        )
    }

    /**
     * 将解析结果转换为视频附件并标记为 SUCCESS 状态
     */
    private fun toReplicateAttachment(result: ReplicateParseResult): Attachment {
        // A missing video URL leaves the cover URL empty.
        val url = result.videoUrl.orEmpty()
        return Attachment(
            id = "replicate_attachment",
            type = "video",
            coverUrl = url,
            sourceType = "replicate",
            assetId = result.assetId,
            durationMs = result.durationMs,
            label = "复刻视频",
            state = AttachmentState.SUCCESS,
            uploadProgress = 1f
        )
    }
}

/**
 * Trims, turns hyphens into underscores and upper-cases with the root locale, and returns null for
 * blank input. UNIFIED_AGENT, NEST and NEST_AGENT in any case map to UNIFIED_AGENT; e.g. "
 * nest-agent " becomes "UNIFIED_AGENT" and "image-gen" becomes "IMAGE_GEN".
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

internal fun matchesModelKey(draftKey: String?, modelKey: String?): Boolean {
    // A null or blank key on either side means no match, even when both are null.
    val normalized = normalizeAgentType(draftKey) ?: return false
    val candidate = normalizeAgentType(modelKey) ?: return false
    return normalized == candidate
}

private fun isImageModel(option: ModelOption): Boolean {
    return with(option) {
        // An option counts as an image model by its media type or by a key prefix, both compared
        // ignoring case.
        mediaType.equals("image", ignoreCase = true) || key.startsWith("seedream", ignoreCase = true)
    }
}

private fun getModelSelectionWireValue(isAutoMode: Boolean): String {
    return if (isAutoMode) ModelSelectionMode.AUTO.wireValue else ModelSelectionMode.MANUAL.wireValue
}

internal fun InputBoxInitialSettings.isVideoAutoSelection(): Boolean? {
    // Null when fromWireValue yields null for the stored mode string, and true only for AUTO, so
    // callers can tell an unknown mode from manual.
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
    // Idempotent: a prompt already containing the suffix comes back as is. A blank prompt becomes
    // the suffix alone, and any other prompt is joined to it with one space.
    if (prompt.contains(suffix)) {
        return prompt
    }
    return if (prompt.isBlank()) suffix else "$prompt $suffix"
}

internal val InputBoxUiState.inputSlotCount: Int
    get() {
        // Single-kind generation modes and smart auto use one slot. Otherwise there is one slot
        // per selected image or video model, at least 1, so two picks give 2 and none gives 1.
        return if (
            generationMode == GenerationMode.VIDEO_GEN ||
            generationMode == GenerationMode.IMAGE_GEN ||
            generationMode == GenerationMode.AUDIO_GEN
        ) {
            1
        } else if (isSmartAutoEnabled) {
            1
        } else {
            listOf(selectedImageModel != null, selectedVideoModel != null).count { it }.coerceAtLeast(1)
        }
    }

internal fun InputBoxUiState.selectActiveModelOption(): ModelOption? {
    // Per-kind models come before the general selectedModel. The result is null when that kind's
    // smart auto is on, or in mixed mode only when both video and image auto are on.
    return when {
        generationMode == GenerationMode.IMAGE_GEN ->
            if (isImageSmartAutoEnabled) null else (selectedImageModel ?: selectedModel)
        generationMode == GenerationMode.VIDEO_GEN ->
            if (isVideoSmartAutoEnabled) null else (selectedVideoModel ?: selectedModel)
        generationMode == GenerationMode.AUDIO_GEN ->
            selectedAudioModel ?: selectedModel
        else -> {
            if (isVideoSmartAutoEnabled && isImageSmartAutoEnabled) {
                null
            } else {
                selectedVideoModel ?: selectedImageModel ?: selectedModel
            }
        }
    }
}

internal fun InputBoxUiState.resolveModelDisplayName(): String? {
    val modelOption = selectActiveModelOption()
    // Falls back from the display name to the abbreviated name, and to a fixed label only when
    // smart auto is on.
    return modelOption?.displayName?.takeIf { it.isNotBlank() }
        ?: modelOption?.abbreviatedName?.takeIf { it.isNotBlank() }
        ?: if (isSmartAutoEnabled) "智能匹配" else null
}

private fun InputBoxUiState.hasDraftContent(): Boolean {
    // Any selection, the smart auto flag, a generation mode, an applied rewrite or non-blank text
    // counts as content; attachments alone do not.
    return selectedModel != null ||
        selectedRatio != null ||
        selectedDuration != null ||
        selectedLanguage != null ||
        selectedAccent != null ||
        isSmartAutoEnabled ||
        generationMode != null ||
        isRewriteApplied ||
        inputText.text.isNotBlank()
}

internal fun InputBoxUiState.buildInitialSettings(): InputBoxInitialSettings? {
    // Without content there are no settings, so syncFromUiState may pass null as the UI settings.
    if (!hasDraftContent()) {
        return null
    }
    val fallbackModelKey = selectedModel?.key
    // Under smart auto no model keys are written. Otherwise a general selected model fills the
    // video key when it is not an image model and the image key when it is.
    val videoModelKey = selectedVideoModel?.key?.takeIf { !isSmartAutoEnabled }
        ?: selectedModel?.takeIf { !isSmartAutoEnabled && !isImageModel(it) }?.key
    // Each selection mode is AUTO when either its per-kind flag or the global smart auto flag is
    // on, and the seed is stored only in FIXED mode.
    return InputBoxInitialSettings(
        modelKey = if (isSmartAutoEnabled) null else fallbackModelKey,
        imageModelKey = selectedImageModel?.key?.takeIf { !isSmartAutoEnabled }
            ?: selectedModel?.takeIf { !isSmartAutoEnabled && isImageModel(it) }?.key,
        videoModelKey = videoModelKey,
        // The unified key is stored as the resolved video model key.
        unifiedModelKey = videoModelKey,
        isSmartAutoModelEnabled = isSmartAutoEnabled,
        generationMode = generationMode?.wireValue,
        videoModelSelectionMode = getModelSelectionWireValue(isVideoSmartAutoEnabled || isSmartAutoEnabled),
        imageModelSelectionMode = getModelSelectionWireValue(isImageSmartAutoEnabled || isSmartAutoEnabled),
        ratio = selectedRatio?.configValue,
        duration = selectedDuration?.value,
        language = selectedLanguage?.code,
        accent = selectedAccent?.code,
        packageStyle = selectedPackageStyle.value,
        seed = selectedSeed.customValue.takeIf { selectedSeed.mode == SeedMode.FIXED },
        videoPreference = selectedVideoPreference,
        isRewriteApplied = isRewriteApplied,
        audioParameters = audioParameterResolution?.values,
    )
}

internal fun mergeSettings(
    draft: InputBoxInitialSettings?,
    memory: InputBoxInitialSettings?,
): InputBoxInitialSettings? {
    // The draft's mode wins over memory's in the result.
    val restoredGenerationMode = draft?.generationMode ?: memory?.generationMode
    val draftGenerationMode = draft?.generationMode
    // Memory is set aside when the draft names a mode that differs from memory's.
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
    // Fields other than mode, smart auto and selection modes come from the draft when present,
    // else from memory; the result is null when both are null.
    val baseSettings = draft ?: memory
    return baseSettings?.let {
        // These three fields take the draft value first and memory's only when hydration is
        // allowed. The copy is then filtered by the restored mode.
        val mergedSettings = it.copy(
            generationMode = restoredGenerationMode,
            isSmartAutoModelEnabled =
                draft?.isSmartAutoModelEnabled ?: hydratedSettings?.isSmartAutoModelEnabled,
            videoModelSelectionMode =
                draft?.videoModelSelectionMode ?: hydratedSettings?.videoModelSelectionMode,
            imageModelSelectionMode =
                draft?.imageModelSelectionMode ?: hydratedSettings?.imageModelSelectionMode,
        ).filterSettingsByMode()
        val draftModelKey = draft?.modelKey
        // Missing keys fall back to the draft's own model key, depending on the restored mode.
        when (GenerationMode.fromWireValue(restoredGenerationMode)) {
            // e.g. a draft with modelKey "m" and no imageModelKey ends in image mode with modelKey
            // and imageModelKey both "m", since filtering had nulled modelKey.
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
    // ALL takes the fresh UI settings whole. Other modes keep the base but restore model keys,
    // smart auto and selection modes from the stored draft, and IMAGE_ONLY lets the image key and
    // image selection mode come from the UI.
    if (mode == InputBoxModelSelectionMemoryWriteMode.ALL) {
        return mergedSettings
    }
    // Null only when both arguments are null; the UI settings are preferred as the base for the
    // remaining fields.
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
    // Image and video modes turn global smart auto off and clear the other kind's key and
    // selection mode. Image copies its key into modelKey, while video uses the video key or else
    // the unified key; an unknown or null mode leaves the settings unchanged.
    return when (GenerationMode.fromWireValue(generationMode)) {
        GenerationMode.IMAGE_GEN ->
            copy(
                modelKey = imageModelKey,
                videoModelKey = null,
                unifiedModelKey = null,
                isSmartAutoModelEnabled = false,
                videoModelSelectionMode = null,
            )
        GenerationMode.VIDEO_GEN ->
            copy(
                modelKey = videoModelKey ?: unifiedModelKey,
                imageModelKey = null,
                isSmartAutoModelEnabled = false,
                imageModelSelectionMode = null,
            )
        // Audio keeps modelKey but clears both kinds of keys, the unified key and both selection
        // modes.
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
