/*
 * Stores, per normalized model key in ReleaseSP shared preferences, the highest red-dot version
 * already consumed. A dot is pending while that stored version is below an anchor version.
 * Config-based callers first reduce the model key and sub-tool id to one of two canonical keys,
 * and unrecognised tools resolve to null, which never shows a dot. Dismissing saves the anchor and
 * hides the visible state.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig

internal fun consumeRedDot() {
    val repository = ModelRepository()
    val modelKey = "unified_agent"
    saveConsumedVersion(modelKey, repository.getRedDotVersionOrZero(modelKey))
}

internal fun shouldShowModelButtonRedDot(): Boolean {
    val repository = ModelRepository()
    val modelKey = "unified_agent"
    return isRedDotPending(modelKey, repository.getRedDotVersionOrZero(modelKey))
}

internal fun hasPendingRedDot(config: InputBoxConfig, anchorVersion: Int): Boolean {
    return isRedDotPending(modelKey = config.resolveRedDotModelKey(), anchorVersion = anchorVersion)
}

internal fun dismissRedDot(
    config: InputBoxConfig,
    visibleState: MutableState<Boolean>,
    anchorVersion: Int,
) {
    // A dot that is already hidden is not saved again, so a repeated dismiss does nothing.
    if (!visibleState.value) return
    saveConsumedVersion(config.resolveRedDotModelKey(), anchorVersion)
    visibleState.value = false
}

/**
 * Only the item with id "pippit" changes, and its dot shows only when both flags are true.
 */
internal fun ToolbarConfig.withPippitRedDot(hasRedDot: Boolean, showRedDot: Boolean): ToolbarConfig {
    val updatedItems = items.map { item ->
        if (item.id == "pippit") {
            item.copy(
                showDot = hasRedDot && showRedDot,
            )
        } else {
            item
        }
    }
    return copy(items = updatedItems)
}

private fun InputBoxConfig.resolveRedDotModelKey(): String? {
    val normalizedModelKey = modelKey.trim().lowercase()
    val normalizedSubToolId = subToolId.orEmpty().trim().lowercase()
    // The turbo video match is checked first, so a config that also matches an agent id resolves
    // to "turbo_video_generator".
    val isTurboVideoTool = when {
        normalizedModelKey == "turbo_video_generator" -> true
        normalizedSubToolId == "video_part".lowercase() -> true
        normalizedSubToolId == "turbovideogen" -> true
        normalizedSubToolId == "turbo_video_gen" -> true
        else -> false
    }
    if (isTurboVideoTool) return "turbo_video_generator"
    val isAgentTool = when {
        normalizedModelKey == "unified_agent" -> true
        normalizedSubToolId == "unified_agent" -> true
        normalizedSubToolId == "unifiedagent" -> true
        normalizedSubToolId == "nest" -> true
        normalizedSubToolId == "nest_agent" -> true
        normalizedSubToolId == "nestagent" -> true
        else -> false
    }
    if (isAgentTool) return "unified_agent"
    return null
}

private fun isRedDotPending(modelKey: String?, anchorVersion: Int): Boolean {
    // A non-positive anchor or a missing key is never pending. For example, with consumed version
    // 1, anchor 3 is pending and anchor 1 is not.
    if (anchorVersion <= 0) return false
    if (modelKey.isNullOrBlank()) return false
    return getConsumedVersion(modelKey) < anchorVersion
}

/**
 * A missing entry reads as 1, and stored values below 1 are raised to 1, so anchor version 1 never
 * shows a dot.
 */
private fun getConsumedVersion(modelKey: String): Int {
    return ReleaseSP.sharedPreferences
        .getInt(consumedVersionKey(modelKey), 1)
        .coerceAtLeast(1)
}

private fun saveConsumedVersion(modelKey: String?, version: Int) {
    if (version <= 0) return
    if (modelKey.isNullOrBlank()) return
    // Versions only move forward, so an equal or lower version never overwrites the stored one.
    if (getConsumedVersion(modelKey) >= version) return
    ReleaseSP.sharedPreferences
        .edit()
        .putInt(consumedVersionKey(modelKey), version)
        .apply()
}

private fun consumedVersionKey(modelKey: String): String {
    val normalized = modelKey.trim().lowercase()
    return "input_box_model_button_red_dot_consumed_version_$normalized"
}
