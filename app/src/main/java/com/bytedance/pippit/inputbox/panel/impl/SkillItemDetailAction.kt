/*
 * Detail handler for one skill item, following the same call order as the click handler.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.report.InputBoxSkillSearchTracker
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private class SkillItemDetailAction(
    private val dismiss: () -> Unit,
    private val context: SkillItemTrackingContext,
    private val config: SkillMenuPanelConfig,
    private val item: InputBoxSkillMenuItem,
) : () -> Unit {
    /**
     * The tracker still receives "click" while the config callback receives "detail", both with
     * the same context, before onOpenDetail gets the item.
     */
    override fun invoke() {
        dismiss()
        InputBoxSkillSearchTracker.reportTemplateAction("click", context)
        config.onItemAction("detail", "cover_page", context)
        config.onOpenDetail(item, context)
    }
}
