/*
 * Holds a container, config and view model, and on each invoke passes them, with
 * config.skillMenuConfig, to showSkillMenu.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.panel.IPanelContainer

private class SkillMenuHandlerAction(
    private val container: IPanelContainer,
    private val config: InputBoxConfig,
    private val model: InputBoxViewModel
) : () -> Unit {
    override fun invoke() {
        showSkillMenu(container, config.skillMenuConfig, model)
    }
}
