/*
 * Groups what a skill menu panel is given: a title, an optional local catalog, a flow of search
 * state plus a supplier for its starting value, and callbacks for search, item clicks, detail
 * opening and panel or item actions.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxLocalSkillCatalog
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState
import com.bytedance.pippit.inputbox.skill.InputBoxSkillStoreItem
import com.bytedance.pippit.inputbox.skill.SkillSearchAction
import kotlinx.coroutines.flow.Flow

/**
 * As a data class, equality compares every property, and lambdas and flows compare by reference,
 * so two configs built with fresh lambdas are never equal.
 */
data class SkillMenuPanelConfig(
    val title: String,
    val localCatalog: InputBoxLocalSkillCatalog?,
    val searchState: Flow<InputBoxSkillSearchState>,
    val initialSearchState: () -> InputBoxSkillSearchState,
    val onSearchAction: (SkillSearchAction) -> Unit,
    val initialTabId: String?,
    val catalogItems: (List<InputBoxSkillStoreItem>, Boolean) -> List<InputBoxSkillMenuItem>,
    val onItemClick: (InputBoxSkillMenuItem, SkillItemTrackingContext) -> Unit,
    val onOpenDetail: (InputBoxSkillMenuItem, SkillItemTrackingContext) -> Unit,
    val onPanelAction: (String, String) -> Unit,
    val onItemAction: (String, String, SkillItemTrackingContext) -> Unit,
    /** Called each time the panel shows this config. */
    val onShown: (() -> Unit)? = null
)
