/*
 * Builds a tab's key from its id, falling back to "all" when the id is empty.
 */
package com.bytedance.pippit.inputbox.panel.impl

object SkillMenuPanelContent8111 : (Int, SkillMenuTabItem) -> Any { override fun invoke(index: Int, tab: SkillMenuTabItem): Any = tab.tabId.ifEmpty { "all" } }
