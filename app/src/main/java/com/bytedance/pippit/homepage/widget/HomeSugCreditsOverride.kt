/*
 * Decides whether a selected prompt suggestion overrides the credits check. A HomeUiState adapter
 * pulls the relevant fields and delegates to a parameter-level function.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType

/**
 * 根据首页状态判断预设 Sug 是否覆盖积分判断。
 */
internal fun resolveSugCreditsOverride(
    taskType: PromptSugTaskType,
    state: HomeUiState,
): Boolean = resolveSugCreditsOverrideFor(
    taskType = taskType,
    promptSugId = state.promptSugId,
    isPresetSugSelected = state.isPresetSugSelected,
    hasSelectedAgentSug = state.selectedAgentSug != null,
    isSnapshotMatched = state.isPromptSugSnapshotMatched,
)

internal fun resolveSugCreditsOverrideFor(
    taskType: PromptSugTaskType,
    promptSugId: String?,
    isPresetSugSelected: Boolean,
    hasSelectedAgentSug: Boolean,
    isSnapshotMatched: Boolean,
): Boolean {
    // 需已选中 Sug（promptSugId 非空）且快照匹配，否则不覆盖。
    if (promptSugId.isNullOrBlank()) return false
    // Both guards run before the task check, so no task type can override without a non-blank id
    // and a matched snapshot.
    if (!isSnapshotMatched) return false
    return when {
        // For example, take a non-blank id and a matched snapshot. TurboVideoGen returns true.
        // UnifiedAgent with a preset selected but no agent suggestion returns false.
        taskType == PromptSugTaskType.TurboVideoGen -> true
        // Agent 任务还需同时选中预设 Sug 与 Agent Sug。
        taskType == PromptSugTaskType.UnifiedAgent || taskType == PromptSugTaskType.NestAgent ->
            isPresetSugSelected && hasSelectedAgentSug
        else -> false
    }
}
