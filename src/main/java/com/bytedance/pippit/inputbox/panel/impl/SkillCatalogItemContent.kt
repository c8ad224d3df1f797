/*
 * Renders one lazy grid cell. It takes the skill at the given index and builds a tracking context
 * from that index and the tab id. It then hands SkillCard the item, its favorite flag and the
 * action callbacks, which all share the same config, tab and tracking context.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

class SkillCatalogItemContent(
    private val items: List<InputBoxSkillMenuItem>,
    private val tabId: String,
    private val favoriteMap: Map<String, Boolean?>,
    private val config: SkillMenuPanelConfig,
    private val onAction: () -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val item = items[index]
        val trackingContext =
            item.createTrackingContext(index, tabId)
        SkillCard(
            item,
            favoriteMap[item.skillId.trim()] == true,
            SkillCardAction1(item, favoriteMap),
            SkillCardAction2(config, tabId, trackingContext, onAction, item),
            SkillCardAction3(
                config,
                tabId,
                trackingContext,
                item
            ),
            {
                // Reports a favorites action labelled cover_page, using this card's tracking
                // context.
                trackSkillItemAction(
                    config, tabId, "favorites",
                    "cover_page", trackingContext
                )
            },
        )
    }
}
