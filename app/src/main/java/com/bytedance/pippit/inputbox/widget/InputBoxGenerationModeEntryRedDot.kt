/*
 * Shows the generation-mode entry's red dot until shared preferences store a number at or above
 * the current version. dismissRedDot saves that number and hides a Compose visibility state.
 * withGenerationModeHighlight copies the visibility onto the toolbar item with id
 * "generation_mode".
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig

private const val GENERATION_MODE_ENTRY_RED_DOT_KEY =
    "input_box_generation_mode_entry_red_dot_consumed_version"

/**
 * Raising this number makes older stored values count as unconsumed, so stored 1 against version 2
 * shows the dot again.
 */
private const val GENERATION_MODE_ENTRY_RED_DOT_VERSION = 1

internal fun shouldShowRedDot(): Boolean {
    return !isRedDotConsumed()
}

internal fun markRedDotConsumed() {
    // A stored value at or above the version is never rewritten or lowered.
    if (isRedDotConsumed()) return
    ReleaseSP.sharedPreferences
        .edit()
        .putInt(GENERATION_MODE_ENTRY_RED_DOT_KEY, GENERATION_MODE_ENTRY_RED_DOT_VERSION)
        .apply()
}

private fun isRedDotConsumed(): Boolean {
    // A missing key reads as 0, so a fresh install shows the dot.
    return ReleaseSP.sharedPreferences
        .getInt(GENERATION_MODE_ENTRY_RED_DOT_KEY, 0) >= GENERATION_MODE_ENTRY_RED_DOT_VERSION
}

internal fun dismissRedDot(
    visibleState: MutableState<Boolean>,
) {
    // An already hidden state leaves preferences untouched.
    if (!visibleState.value) return

    markRedDotConsumed()
    visibleState.value = false
}

internal fun ToolbarConfig.withGenerationModeHighlight(
    redDotVisible: Boolean,
    editorFocused: Boolean,
): ToolbarConfig {
    return copy(
        items = items.map { item ->
            if (item.id == "generation_mode") {
                item.copy(
                    showDot = redDotVisible,
                )
            } else {
                item
            }
        },
    )
}

internal fun isHighlightActive(
    redDotVisible: Boolean,
    redDotConsumed: Boolean = isRedDotConsumed(),
): Boolean {
    return redDotVisible && !redDotConsumed
}
