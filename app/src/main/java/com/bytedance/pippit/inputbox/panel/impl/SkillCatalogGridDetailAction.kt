/*
 * Opens a skill's detail from the cover grid by logging a "detail" event for the cover page, then
 * passing the item and its tracking context to the config's detail callback.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private class SkillCatalogGridDetailAction(
    private val config: SkillMenuPanelConfig,
    private val tabId: String,
    private val context: SkillItemTrackingContext,
    private val item: InputBoxSkillMenuItem,
) : () -> Unit {
    override fun invoke() {
        // Ignore the action when the local catalog reports it is no longer current
        val superseded = config.localCatalog?.isCurrent?.invoke() == false
        // When there is no local catalog or no isCurrent check, the action proceeds; only an
        // explicit false stops it.
        if (superseded) return
        trackSkillItemAction(
            config = config,
            tabId = tabId,
            action = "detail",
            page = "cover_page",
            context = context,
        )
        config.onOpenDetail(item, context)
    }
}
