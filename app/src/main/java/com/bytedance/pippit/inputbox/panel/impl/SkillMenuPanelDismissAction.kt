/*
 * Wraps the config's search callback as a no-argument function that reports SkillSearchAction.Exit
 * each time it is invoked.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.SkillSearchAction

internal class SkillMenuPanelDismissAction(private val config: SkillMenuPanelConfig) : () -> Unit {
    private val onExit = {
        config.onSearchAction(SkillSearchAction.Exit)
    }
    override fun invoke() {
        onExit()
    }
}
