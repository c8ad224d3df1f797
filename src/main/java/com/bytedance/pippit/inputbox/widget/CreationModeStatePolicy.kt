/*
 * Works out the InputBox creation-mode state as pure functions over InputBoxUiState, returning a
 * new state, or null when nothing changes. Mode handling runs only when the business type equals
 * "VIDEO_PART" (ignoring case) and the selected model has a creationModeConfig. Ratio and duration
 * are saved per model and mode in creationModeSnapshots, so switching back to a mode restores
 * them. Any replicate input blocks modes whose validation policy lists the "imitation" tag.
 * Guide-shown flags are written to CreationModeGuideStore as a side effect of applyCreationMode
 * and dismissGuide.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.CreationModeConfig
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.CreationModeOption
import com.bytedance.pippit.inputbox.model.CreationModeSettingsSnapshot
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.repository.CreationModeGuideStore
import kotlin.math.ceil

/**
 * InputBox 命令面板模式状态计算。
 */
object CreationModeStatePolicy {
    /** 根据当前入参与生产模式恢复默认交互状态，返回 null 表示不需要改状态。 */
    fun applyCreationMode(
        state: InputBoxUiState,
        routeBusinessType: String?,
        creationModeKey: CreationModeKey?,
    ): InputBoxUiState? {
        val option = state.selectedModel
        // For any other route the config stays null, so resolvedOption is null and the clearing
        // branch below runs.
        val config = if (option != null && routeBusinessType?.equals("VIDEO_PART", ignoreCase = true) == true) {
            option.creationModeConfig
        } else {
            null
        }
        // 已有复刻输入时，带 imitation 标签的模式不可选。
        val resolvedOption = config?.let { cmConfig ->
            val hasReplicate = hasReplicateInputs(state)
            val isAllowed = { mode: CreationModeOption ->
                !hasReplicate || !mode.validationPolicy.blockedTags.contains("imitation")
            }
            // If every mode is blocked, no mode can be resolved and the state is cleared rather
            // than left on a forbidden mode.
            if (cmConfig.uniqueModes().none(isAllowed)) {
                null
            } else if (creationModeKey != null) {
                // A requested key that is absent or blocked does not win; it falls back to the
                // current mode, then the default, then the last allowed mode.
                cmConfig.uniqueModes().find { it.key == creationModeKey && isAllowed(it) } ?: resolveOption(cmConfig, state.creationModeKey, hasReplicate)
            } else {
                resolveOption(cmConfig, state.creationModeKey, hasReplicate)
            }
        }
        // creationModeCleared is set only when there was a mode or guide to clear; otherwise null
        // signals that nothing changed.
        if (option == null || resolvedOption == null) {
            return if (state.creationModeKey != null || state.activeGuideId != null) {
                state.copy(creationModeKey = null, creationModeCleared = true, activeGuideId = null)
            } else {
                null
            }
        }

        // The key has the form modelId:wireValue, for example "m1:<wireValue>", so each model
        // keeps its own snapshot for each mode.
        val snapshot = state.creationModeSnapshots[buildSnapshotKey(option.id, resolvedOption.key)]
        val resolvedRatio = snapshot?.ratio
            ?: if (resolvedOption.ratioPolicy.isAuto) {
                defaultRatio(option)
            } else {
                state.ratio
            }
        // The guide is shown only when the config has several modes, no mode was requested
        // explicitly, and the store has no shown flag for this model and guide.
        val shouldShowGuide = config?.hasMultipleModes() == true &&
            creationModeKey == null &&
            config.guideTip?.let { !CreationModeGuideStore.isGuideShown(option.id, it.guideId) } == true
        val tip = if (shouldShowGuide) config?.guideTip else null
        if (tip != null) {
            // The flag is stored as soon as the guide is shown, so each guide appears once per
            // model even if the user never dismisses it.
            CreationModeGuideStore.markGuideShown(option.id, tip.guideId)
        }

        // activeGuideId becomes null whenever no tip is chosen, which also clears any guide shown
        // earlier.
        return state.copy(
            creationModeKey = resolvedOption.key,
            ratio = resolvedRatio,
            duration = snapshot?.duration ?: state.duration,
            activeGuideId = tip?.guideId,
        )
    }

    /** 处理用户选择模式，同时暂存旧模式参数并恢复目标模式参数，返回 null 表示无状态变化。 */
    fun applyModeSelection(
        state: InputBoxUiState,
        modeKey: CreationModeKey,
        businessType: String?,
    ): InputBoxUiState? {
        if (businessType?.equals("VIDEO_PART", ignoreCase = true) != true) return null
        // The guide is dropped on any selection attempt, but only the return paths that use this
        // state keep that change.
        val stateWithoutGuide = if (state.activeGuideId != null) state.copy(activeGuideId = null) else state
        val selectedOption = stateWithoutGuide.selectedModel ?: return null
        val config = selectedOption.creationModeConfig ?: return null
        val option = config.uniqueModes().find { it.key == modeKey } ?: return null
        // 已有复刻输入时，不允许切换到带 imitation 标签的模式。
        if (option.validationPolicy.blockedTags.contains("imitation") && hasReplicateInputs(stateWithoutGuide)) {
            return null
        }
        val oldOption = config.findOption(stateWithoutGuide.creationModeKey)
        // Selecting the current mode again returns the state without the guide, or null if no
        // guide was active.
        if (oldOption?.key == option.key) return stateWithoutGuide.takeIf { it != state }

        // 切模式前先保存旧模式下的比例/时长；回到原模式时恢复。
        val snapshots = stateWithoutGuide.creationModeSnapshots.toMutableMap()
        // With no current mode there is nothing to save, so only the target mode's settings are
        // looked up.
        if (oldOption != null) {
            snapshots[buildSnapshotKey(selectedOption.id, oldOption.key)] = CreationModeSettingsSnapshot(
                ratio = stateWithoutGuide.ratio,
                duration = stateWithoutGuide.duration,
            )
        }
        // Trace: in mode A with ratio R and duration D, choosing B stores A as {R, D}; choosing A
        // later reads that snapshot back.
        val targetSnapshot = snapshots[buildSnapshotKey(selectedOption.id, option.key)]
        val resolvedRatio = targetSnapshot?.ratio
            ?: if (option.ratioPolicy.isAuto) {
                defaultRatio(selectedOption)
            } else {
                // Unlike applyCreationMode, a null ratio for a non-auto mode falls back to the
                // model's fallbackRatio.
                stateWithoutGuide.ratio ?: selectedOption.fallbackRatio
            }
        return stateWithoutGuide.copy(
            creationModeKey = option.key,
            ratio = resolvedRatio,
            duration = targetSnapshot?.duration ?: stateWithoutGuide.duration,
            creationModeSnapshots = snapshots,
        )
    }

    /** 关闭当前引导提示并持久化已展示标记，返回 null 表示当前 guide 与状态不匹配。 */
    fun dismissGuide(
        state: InputBoxUiState,
        guideId: String,
    ): InputBoxUiState? {
        // The shown flag is saved before the id check, so a stale guideId is still recorded as
        // shown.
        state.selectedModel?.id?.let { CreationModeGuideStore.markGuideShown(it, guideId) }
        if (state.activeGuideId != guideId) return null
        return state.copy(activeGuideId = null)
    }

    /** 模式提交前的最终校验，返回 null 表示通过校验，返回文案表示应拦截提交并提示用户。 */
    fun getSubmitError(
        state: InputBoxUiState,
        attachments: List<Attachment>,
        businessType: String?,
    ): String? {
        // Without an active mode or a selected model, submission is never blocked.
        val activeOption = findCreationModeOption(state, businessType) ?: return null
        val selectedOption = state.selectedModel ?: return null
        // Videos are split by whether sourceType is "replicate"; attachments that are not videos
        // play no part in the check.
        val nonReplicateVideoAttachments = attachments.filter {
            it.type == "video" && it.sourceType != "replicate"
        }
        val replicateVideoAttachments = attachments.filter {
            it.type == "video" && it.sourceType == "replicate"
        }

        val result = CreationModeSubmitValidator.validate(
            CreationModeValidationSnapshot(
                option = activeOption,
                standardVideoCount = nonReplicateVideoAttachments.size,
                imitationVideoCount = replicateVideoAttachments.size,
                standardVideoDurationsMs = collectReferenceDurations(nonReplicateVideoAttachments),
                imitationVideoDurationsMs = collectReferenceDurations(replicateVideoAttachments),
                maxImitateVideoDurationMs = selectedOption.maxImitateVideoDurationMs,
                maxTotalVideoDurationMs = selectedOption.maxTotalVideoDurationMs,
            ),
        )
        if (result.valid) return null
        // Flags are checked in order and the first match wins, so a mode mismatch is reported
        // before missing or too-long videos.
        return when {
            result.modeMismatch ->
                "该任务类型与所选的模式不符合，请切换至其他模式生成"
            result.requiredVideoMissing && activeOption.key == CreationModeKey.VIDEO_EDIT ->
                "请至少添加一个视频/复刻视频"
            result.requiredVideoMissing ->
                "请至少添加一个视频"
            result.imitateVideoDurationExceeded ->
                "复刻参考视频时长超过限制，请重新上传"
            // The limit is shown in whole seconds, rounded up; for example, 12500 ms becomes 13.
            result.totalVideoDurationExceeded ->
                "当前模型最多支持${ceil(selectedOption.maxTotalVideoDurationMs / 1000.0).toLong()}秒视频素材"
            else -> null
        }
    }

    /**
     * 命令面板要隐藏的模式集合。
     */
    fun getVisibleModeKeys(
        state: InputBoxUiState,
        businessType: String?,
    ): Set<CreationModeKey> {
        // The returned set holds the keys of modes blocked by replicate input, which the panel
        // hides; for other business types it is empty.
        if (businessType?.equals("VIDEO_PART", ignoreCase = true) != true) return emptySet()
        val config = state.selectedModel?.creationModeConfig
        val hasReplicate = hasReplicateInputs(state)
        return (config?.uniqueModes().orEmpty())
            .mapNotNull { option ->
                val isAllowed = !hasReplicate ||
                    !option.validationPolicy.blockedTags.contains("imitation")
                if (isAllowed) {
                    null
                } else {
                    // 已有复刻输入时，带 imitation 标签的模式不可切换。
                    option.key
                }
            }
            .toSet()
    }

    /** 排除失败态附件以及缺少有效时长的非复刻视频附件，返回应渲染的附件列表。 */
    fun filterAttachments(
        state: InputBoxUiState,
        attachments: List<Attachment>,
        businessType: String?,
    ): List<Attachment> {
        // Failed attachments are dropped, along with non-replicate videos that have no usable
        // duration.
        val retainedVideoIds = collectVideoAttachmentIds(state, attachments, businessType)
        return attachments.filter { !isFailed(it.state) && !retainedVideoIds.contains(it.id) }
    }

    /**
     * 收集缺少有效时长的非复刻视频附件 id；当前没有生效的创作模式时返回空集合。
     */
    fun collectVideoAttachmentIds(
        state: InputBoxUiState,
        attachments: List<Attachment>,
        businessType: String?,
    ): Set<String> {
        // Attachments are collected only while a creation mode is active.
        findCreationModeOption(state, businessType) ?: return emptySet()

        return buildSet {
            attachments.forEach { attachment ->
                val sourceType = attachment.sourceType
                val durationMs = attachment.durationMs
                // 复刻来源视频不收集
                if (attachment.type == "video" && sourceType != "replicate" && (durationMs == null || durationMs <= 0L)) {
                    add(attachment.id)
                }
            }
        }
    }

    private fun resolveOption(
        config: CreationModeConfig,
        currentModeKey: CreationModeKey?,
        hasReplicateInputs: Boolean,
    ): CreationModeOption {
        // last() throws on an empty list; applyCreationMode calls this only after checking that at
        // least one mode is allowed.
        val uniqueModes = config.uniqueModes().filter { !hasReplicateInputs || !it.validationPolicy.blockedTags.contains("imitation") }
        return uniqueModes.find { it.key == currentModeKey }
            ?: uniqueModes.find { it.key == config.defaultMode }
            ?: uniqueModes.last()
    }

    private fun defaultRatio(option: ModelOption): RatioOption {
        // AUTO is used when the model offers it; otherwise the model's fallbackRatio is used.
        return option.ratioOptions.find { it == RatioOption.AUTO } ?: option.fallbackRatio
    }

    /**
     * 收集 reference 视频时长，跳过 null 或非正值的 durationMs。
     */
    private fun collectReferenceDurations(attachments: List<Attachment>): List<Long> {
        return attachments.mapNotNull { it.durationMs?.takeIf { value -> value > 0L } }
    }

    /**
     * 判断当前输入是否含复刻相关内容：复刻附件、复刻来源或非空白的 prompt。
     */
    private fun hasReplicateInputs(state: InputBoxUiState): Boolean {
        // A non-blank prompt alone counts as replicate input, so typing text is enough to block
        // imitation-tagged modes.
        return state.attachments.any { it.id == "replicate_attachment" || it.sourceType == "replicate" } ||
            state.replicateSource != null ||
            state.prompt.isNotBlank()
    }

    private fun buildSnapshotKey(modelId: String?, modeKey: CreationModeKey): String {
        // A null modelId is written as "null" by the string template, so all snapshots without a
        // model share one key per mode.
        return "$modelId:${modeKey.wireValue}"
    }
}
