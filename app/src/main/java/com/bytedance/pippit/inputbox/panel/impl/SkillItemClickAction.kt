/*
 * Click handler for one skill item, built with that item's tracking context and the panel config.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.report.InputBoxSkillSearchTracker
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private class SkillItemClickAction(
    private val dismiss: () -> Unit,
    private val context: SkillItemTrackingContext,
    private val config: SkillMenuPanelConfig,
    private val item: InputBoxSkillMenuItem,
) : () -> Unit {
    /**
     * Runs dismiss first, then reports a "click" template action and a "click" item action on
     * "cover_page", and only then hands the item to onItemClick.
     */
    override fun invoke() {
        dismiss()
        InputBoxSkillSearchTracker.reportTemplateAction("click", context)
        config.onItemAction("click", "cover_page", context)
        config.onItemClick(item, context)
    }
}
