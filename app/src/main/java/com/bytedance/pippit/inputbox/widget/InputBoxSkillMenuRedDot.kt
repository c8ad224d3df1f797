/*
 * Decides whether the skill menu shows a red dot by comparing the config's redDotVersion with the
 * last consumed version stored in ReleaseSP shared preferences. Dismissing the dot records that
 * version, so raising redDotVersion in config brings the dot back once. A separate helper sets the
 * enabled flag of the toolbar item with id "skills".
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuConfig
import com.bytedance.pippit.inputbox.skill.resolveEnabledItems
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig

internal fun InputBoxSkillMenuConfig?.shouldShowRedDot(): Boolean {
    val redDotVersion = this?.menu?.redDotVersion ?: return false
    // The dot stays hidden for a null config or menu, a version of zero or below, or no enabled
    // items. For example, stored 2 and config 3 shows it.
    if (redDotVersion <= 0 || resolveEnabledItems().isEmpty()) {
        return false
    }
    return consumedVersion() < redDotVersion
}

internal fun InputBoxSkillMenuConfig?.dismissRedDot(visibleState: MutableState<Boolean>) {
    // An already hidden dot needs nothing persisted.
    if (!visibleState.value) {
        return
    }
    val redDotVersion = this?.menu?.redDotVersion ?: return
    if (redDotVersion <= 0) {
        visibleState.value = false
        return
    }
    // Writing only newer versions keeps the stored value from going backwards.
    if (consumedVersion() < redDotVersion) {
        ReleaseSP.sharedPreferences
            .edit()
            .putInt(consumedVersionKey(), redDotVersion)
            .apply()
    }
    visibleState.value = false
}

internal fun ToolbarConfig.withSkillsEnabled(enabled: Boolean): ToolbarConfig {
    return copy(
        items = items.map { item ->
            if (item.id == "skills") {
                item.copy(
                    enabled = enabled
                )
            } else {
                item
            }
        }
    )
}

private fun consumedVersion(): Int {
    return ReleaseSP.sharedPreferences.getInt(consumedVersionKey(), 0)
}

/**
 * One fixed key means every config shares a single consumed version.
 */
private fun consumedVersionKey(): String = "input_box_skill_menu_red_dot_consumed_version_unified_agent"
