package com.bytedance.pippit.inputbox.panel.impl

internal fun trackSkillAction(
    config: SkillMenuPanelConfig,
    tabId: String,
    action: String,
    category: String
) {
    // On the favorites tab the tab id is reported in place of the category.
    config.onPanelAction.invoke(action, if (tabId == "__favorite_skills") tabId else category)
}

internal fun trackSkillItemAction(
    config: SkillMenuPanelConfig,
    tabId: String,
    action: String,
    page: String,
    context: SkillItemTrackingContext
) {
    // The action, page and context are passed through unchanged, and tabId is not forwarded.
    config.onItemAction.invoke(action, page, context)
}
