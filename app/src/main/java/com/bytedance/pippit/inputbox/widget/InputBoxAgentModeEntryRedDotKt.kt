/*
 * Tracks a one-time red dot on the agent-mode entry, using a version number kept in release shared
 * preferences. shouldShowRedDot reads that flag, applyRedDotToToolbar puts the result on the
 * matching toolbar item, and consumeRedDot clears it when the matching item is tapped.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.model.AgentModeEntry
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig

private const val AGENT_MODE_ENTRY_RED_DOT_VERSION = 1
private const val AGENT_MODE_ENTRY_RED_DOT_CONSUMED_KEY =
    "input_box_agent_mode_entry_red_dot_consumed_version"

/**
 * A missing key reads as 0, so with version 1 a fresh install shows the dot; raising the version
 * constant makes it show again.
 */
private fun isRedDotConsumed(): Boolean {
    return ReleaseSP.sharedPreferences.getInt(
        AGENT_MODE_ENTRY_RED_DOT_CONSUMED_KEY,
        0
    ) >= AGENT_MODE_ENTRY_RED_DOT_VERSION
}

/**
 * NONE has no toolbar item, so callers treat a null id as nothing to mark or consume.
 */
fun toItemId(entry: AgentModeEntry): String? {
    return when (entry) {
        AgentModeEntry.NONE -> null
        AgentModeEntry.TOOLBAR -> "agent_mode"
        AgentModeEntry.SETTINGS -> "advanced"
    }
}

fun shouldShowRedDot(
    entry: AgentModeEntry,
    consumed: Boolean = isRedDotConsumed(),
): Boolean = !consumed && entry != AgentModeEntry.NONE

/**
 * Only a visible dot on the entry's own item is consumed; for example, SETTINGS reacts only to a
 * tap on "advanced".
 */
fun consumeRedDot(entry: AgentModeEntry, visibleState: MutableState<Boolean>, tappedItemId: String) {
    if (!visibleState.value) {
        return
    }
    if (toItemId(entry) != tappedItemId) {
        return
    }
    if (!isRedDotConsumed()) {
        ReleaseSP.sharedPreferences.edit()
            .putInt(AGENT_MODE_ENTRY_RED_DOT_CONSUMED_KEY, AGENT_MODE_ENTRY_RED_DOT_VERSION)
            .apply()
    }
    visibleState.value = false
}

fun ToolbarConfig.applyRedDotToToolbar(
    entry: AgentModeEntry,
    redDot: Boolean,
): ToolbarConfig {
    // For NONE the config comes back unchanged; otherwise only the item with the matching id gets
    // showDot set.
    val itemId: String = toItemId(entry) ?: return this
    return copy(
        items = items.map {
            if (it.id == itemId) it.copy(showDot = redDot) else it
        }
    )
}
