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

/**
 * 首页输入态草稿存储。
 */
object HomeInputBoxDraftStore {

    private val draftState = MutableStateFlow(HomeInputBoxDraftState())
    val draftFlow: StateFlow<HomeInputBoxDraftState> = draftState.asStateFlow()
    val draft: HomeInputBoxDraftState get() = draftState.value

    // 为 true 时跳过下一次 syncFromUiState
    private var skipUiSync = false
    /**
     * Holds the config's task type and serves as the link fallback in syncFromUiState.
     */
    private var cachedLink: String? = null

    fun cacheConfigLink(config: HomeInputBoxConfig) {
        cachedLink = config.taskType
    }

    /**
     * Only the draft's task type is compared; the prompt text is not inspected.
     */
    fun hasDraftPrompt(link: String?): Boolean = matchesModelKey(draft.taskType, link)

    fun updateGenerationSettings(
        generationMode: String,
        modelName: String?,
        placeholder: String?,
        imageCount: Int
    ) {
        // Blank or whitespace-only modes are ignored entirely, and no field changes.
        val modelKey = generationMode.trim().takeIf { it.isNotBlank() } ?: return
        draftState.update { current ->
            current.copy(
                initialSettings = normalizeInitialSettings(
                    (current.initialSettings ?: InputBoxInitialSettings()).copy(modelKey = modelKey)
                ),
                selectedModelName = modelName,
                selectedModelReportName = null,
                selectedModelIconUrl = null,
                selectedModelCount = imageCount.coerceAtLeast(1),
                selectedModelPlaceholder = placeholder
            )
        }
    }

    fun saveDraft(draft: HomeInputBoxDraftState) {
        // Keeps the cached link aligned with the saved draft's task type.
        cachedLink = draft.taskType
        draftState.value = draft
    }

    fun consumeSubmittedDraft(submittedDraft: HomeInputBoxDraftState): Boolean {
        // Compared by reference, so the draft is cleared only when nothing has replaced the
        // submitted instance since it was taken. Any later update or copy makes a new object, and
        // this then returns false and keeps the newer draft.
        if (draft !== submittedDraft) return false
        clearAll()
        return true
    }

    fun setPresetSelection(selection: HomePresetSugDraftSelection) {
        draftState.update { current ->
            current.copy(presetSugSelection = selection)
        }
    }

    fun clearAll() {
        cachedLink = null
        draftState.value = HomeInputBoxDraftState()
    }

    fun suspendUiSync() {
        // Skips exactly one following syncFromUiState, which resets the flag. loadFromConfig also
        // resets it, so a config load re-enables syncing even if no sync came in between.
        skipUiSync = true
        clearAll()
    }

    fun loadFromConfig(config: HomeInputBoxConfig) {
        skipUiSync = false
        cacheConfigLink(config)

        val initialPrompt = config.initialPrompt.orEmpty()
        val hasInputContent = initialPrompt.isNotBlank() || config.initialAttachments.isNotEmpty()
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
        // A draft for a different task type is ignored, and the config is returned as is. The
        // cached link is still updated first.
        if (!matchesModelKey(current.taskType, config.taskType)) {
            return config
        }

        val currentSettings = current.initialSettings
            ?.takeIf { normalizeAgentType(current.taskType) == normalizeAgentType(config.taskType) }
        val mergedSettings = mergeSettings(
            config.initialSettings,
            currentSettings
        )
        val mergedReplicateLink = config.initialReplicateLink ?: current.replicateLink
        val mergedReplicateParseResult = config.initialReplicateParseResult
            ?: current.replicateParseResult.takeIf {
                // A stored parse result is reused only when the config names no link or the same
                // link. This keeps a result from being paired with a different link.
                config.initialReplicateLink == null || config.initialReplicateLink == current.replicateLink
            }

        return config.copy(
            initialPrompt = current.prompt.ifBlank { config.initialPrompt },
            initialAttachments = current.attachments.takeIf { it.isNotEmpty() } ?: config.initialAttachments,
            presetMessageParts = current.presetMessageParts.takeIf { current.hasContent && it.isNotEmpty() }
                ?: config.presetMessageParts,
            prependMessageParts = current.prependMessageParts.takeIf { current.hasContent && it.isNotEmpty() }
                ?: config.prependMessageParts,
            presetMessagePartSource = if (current.hasContent) {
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
        // Attachments themselves stay in the draft. Only preset parts and their source are reset.
        draftState.update { current ->
            current.copy(
                presetMessageParts = emptyList(),
                prependMessageParts = emptyList(),
                presetMessagePartSource = null
            )
        }
    }

    fun clearSelections() {
        clearAttachmentsAndPresets()
        clearContent()
    }

    fun clearContent() {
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
        if (skipUiSync) {
            skipUiSync = false
            return
        }

        val current = draft
        // A non-blank audio prompt takes precedence over typed text while audio mode is enabled.
        val prompt = if (uiState.audioV2State.enabled && uiState.audioV2State.prompt.isNotBlank()) {
            uiState.audioV2State.prompt
        } else {
            uiState.textInput.text
        }
        val attachments = uiState.attachments
        // Preset and prepend parts are dropped once both prompt and attachments are empty.
        // loadFromConfig and updatePrompt apply the same rule.
        val hasBusinessContent = prompt.isBlank().not() || attachments.isNotEmpty()
        // Link priority is the explicit argument, then the cached config task type, then the
        // draft's own task type.
        val synchronizedLink = link ?: cachedLink ?: current.taskType
        // Model fields are rewritten from the UI only in ALL mode. In any other mode the
        // previously stored name, report name, icon, placeholder and count are carried over
        // unchanged.
        val shouldApplyStrategy = uiState.modelSelectionMemoryWriteMode == InputBoxModelSelectionMemoryWriteMode.ALL

        draftState.value = current.copy(
            prompt = prompt,
            seedAudioCollapsedPrompt = buildDubbingTitle(uiState),
            attachments = attachments,
            presetMessageParts = current.presetMessageParts.takeIf { hasBusinessContent }.orEmpty(),
            prependMessageParts = current.prependMessageParts.takeIf { hasBusinessContent }.orEmpty(),
            presetMessagePartSource = current.presetMessagePartSource.takeIf { hasBusinessContent },
            taskType = synchronizedLink,
            initialSettings = selectSettingsForMemoryWrite(
                current.initialSettings,
                buildInitialSettings(uiState),
                uiState.modelSelectionMemoryWriteMode
            ),
            preloadSkill = preloadSkill ?: current.preloadSkill,
            selectedModelName = if (shouldApplyStrategy) resolveSelectedModelName(uiState) else current.selectedModelName,
            selectedModelReportName = if (shouldApplyStrategy) {
                selectActiveModelOption(uiState)?.reportName?.takeIf { it.isNotBlank() }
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
                getInputSlotCount(uiState)
            } else {
                current.selectedModelCount
            },
            replicateLink = uiState.replicateLink.takeIf { it.isNotBlank() },
            replicateParseResult = uiState.replicateParseResult,
            presetSugSelection = current.presetSugSelection?.takeIf { it.agentSug == synchronizedLink }
        )
    }

    /**
     * 应用复刻链接
     * 移除旧的复刻视频，添加新的占位附件（loading 状态）
     */
    fun applyReplicateLink(link: String) {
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
        draftState.update { current ->
            val normalizedPrompt = normalizePrompt(current.prompt)
            
            val filteredAttachments = current.attachments.filterNot {
                it.sourceType == "replicate"
            }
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
        // The placeholder and the parsed video share this id, so the id alone does not tell the
        // two states apart.
        return Attachment(
            id = "replicate_attachment",
            type = "video",
            url = "",
            sourceType = "replicate",
            title = "复刻视频",
            state = AttachmentState.LOADING,
            progress = 0f
        )
    }

    /**
     * 将解析结果转换为视频附件并标记为 SUCCESS 状态
     */
    private fun toReplicateAttachment(result: ReplicateParseResult): Attachment {
        // A missing video URL becomes an empty string, the same as the placeholder's URL.
        val url = result.videoUrl.orEmpty()
        return Attachment(
            id = "replicate_attachment",
            type = "video",
            url = url,
            sourceType = "replicate",
            sourceAssetId = result.assetId,
            durationMs = result.durationMs,
            title = "复刻视频",
            state = AttachmentState.SUCCESS,
            progress = 1f
        )
    }
}
