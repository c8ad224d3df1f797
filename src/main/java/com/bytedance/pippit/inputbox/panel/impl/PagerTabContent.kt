/*
 * Composable content for one pager page. It looks up the tab at the given index and, on the
 * "__my_skills" tab when config.localCatalog is null, shows a personal category switcher above the
 * grid. The personal tab's chosen category lives in the shared tabKey state, so a switch changes
 * which tab id skillCatalogGrid renders. The grid also receives one boolean, built from whether
 * this page is active in pagerState, whether search is inactive, and whether switchState or flag
 * is true.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState

class PagerTabContent(
    private val tabs: List<SkillMenuTabItem>,
    private val pagerState: PagerState,
    private val config: SkillMenuPanelConfig,
    private val tabKey: MutableState<String>,
    private val flag: Boolean,
    private val keys: Set<String>,
    private val expanded: SnapshotStateMap<String, Boolean>,
    private val onDismiss: () -> Unit,
    private val searchState: State<InputBoxSkillSearchState>,
    private val switchState: MutableState<Boolean>,
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(
                arrayOf<Any?>(
                    tabs,
                    pagerState,
                    config,
                    tabKey,
                    (if (flag) 1 else 0).toByte(),
                    keys,
                    expanded,
                    onDismiss,
                    searchState,
                    switchState,
                ),
                this,
                redirect,
                false,
                78117
            )
        }
    }

    @Composable
    operator fun invoke(
        receiver: PagerScope,
        index: Int,
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null &&
            PatchProxy.a(receiver, index, currentComposer, 0, this, redirect, false, 78116).a
        ) {
            return
        }
        // The index must lie in 0 until tabs.size, or the list access throws.
        val tabId = tabs[index].tabId
        val active by remember(pagerState, index) {
            // active is true only when pagerState.d() is false and pagerState.t() equals this
            // index. derivedStateOf updates readers only when that boolean flips, and remember
            // rebuilds the derivation if pagerState or index changes.
            derivedStateOf { !pagerState.d() && pagerState.t() == index }
        }

        Column(Modifier.fillMaxSize()) {
            // The switcher appears only on the personal tab, and only when no local catalog is
            // configured.
            if (tabId == "__my_skills" && config.localCatalog == null) {
                skillPersonalTabs(tabKey.value) { newTabId ->
                    if (tabKey.value != newTabId) {
                        // Picking the category that is already selected is ignored, so it causes
                        // no state write and no tracking event.
                        tabKey.value = newTabId
                        // Each real category change is reported through trackSkillAction with the
                        // new id and the strings "switch_category" and "my".
                        trackSkillAction(
                            config,
                            newTabId,
                            "switch_category",
                            "my"
                        )
                    }
                }
            }
            // The personal tab renders the category picked in its own switcher.
            val contentTabId = if (tabId == "__my_skills") tabKey.value else tabId
            // weight(1f) gives the grid the height left below the switcher, or the whole column
            // when there is no switcher.
            Box(Modifier.weight(1f)) {
                // Keying on contentTabId drops the grid's remembered state whenever the tab or
                // personal category changes, so one category's state is never carried into
                // another.
                key(contentTabId) {
                    // The boolean passed here is true only when this page is active, search is not
                    // active, and either switchState is true or flag was constructed as true.
                    skillCatalogGrid(
                        contentTabId,
                        active &&
                            !searchState.value.active &&
                            (switchState.value || flag),
                        config,
                        keys,
                        expanded,
                        onDismiss,
                    )
                }
            }
        }
    }
}
