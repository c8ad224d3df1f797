/*
 * Handles a tap on a skill card. Unless the local catalog reports it is stale, it logs a "click"
 * event for the cover page. It then runs the caller's onClick before handing the item and context
 * to config.onItemClick.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private class SkillCatalogGridSelect(
    private val config: SkillMenuPanelConfig,
    private val tabId: String,
    private val context: SkillItemTrackingContext,
    private val onClick: () -> Unit,
    private val item: InputBoxSkillMenuItem,
) : () -> Unit {
    override fun invoke() {
        // Ignore the click when the local catalog reports it is no longer current
        val superseded = config.localCatalog?.isCurrent?.invoke() == false
        if (superseded) return
        trackSkillItemAction(
            config = config,
            tabId = tabId,
            action = "click",
            page = "cover_page",
            context = context,
        )
        onClick()
        config.onItemClick(item, context)
    }
}
