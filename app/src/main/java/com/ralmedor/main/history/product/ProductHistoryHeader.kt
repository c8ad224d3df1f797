/*
 * Draws a 52dp row of history tabs and, on the asset tab, an optional trailing search button. The
 * composable keeps no state of its own: it reads the selected tab and the plan flag from
 * ProductHistoryState. Taps are handed to the caller's callbacks after an analytics event is
 * reported.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.report.business.reporter.profile.AssetTopNavBarReporter
import com.mimenix.core.utils.getString

/**
 * 顶部 Tab 栏：选中/未选区分样式，素材 Tab 下可显示搜索按钮。
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ProductHistoryHeader(
    state: ProductHistoryState,
    onSelectTab: (AssetHistoryTab) -> Unit,
    onReselectTab: (AssetHistoryTab) -> Unit,
    showSearch: Boolean = false,
    onSearchClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(horizontal = 24.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // When the plan flag is set, only the project tab is shown; otherwise every enum value is
        // shown in declaration order.
        val tabs = if (state.profilePhase2PlanB) {
            listOf(AssetHistoryTab.PROJECT)
        } else {
            AssetHistoryTab.values().toList()
        }
        tabs.forEach { tab ->
            val isSelected = tab == state.selectedTab
            // With onDoubleClick set, combinedClickable waits for the double-tap timeout before
            // firing onClick, so a single tap is slightly delayed.
            Box(
                modifier = Modifier
                    .height(52.dp)
                    .combinedClickable(
                        onDoubleClick = {
                            if (isSelected) {
                                // A double tap on a tab that is not selected does nothing;
                                // reselect only fires for the current tab.
                                onReselectTab(tab)
                            }
                        },
                        onClick = {
                            AssetTopNavBarReporter(
                                when (tab) {
                                    // Each single tap is reported, even on the already selected
                                    // tab; only the selection callback below is skipped.
                                    AssetHistoryTab.PROJECT -> "click_project_tab"
                                    // The asset tab reports "click_material_tab", while the
                                    // character tab reports "click_asset_tab".
                                    AssetHistoryTab.ASSET -> "click_material_tab"
                                    AssetHistoryTab.CHARACTER -> "click_asset_tab"
                                }
                            ).report()
                            if (!isSelected) {
                                // Selection is sent to the caller only on a change, so tapping the
                                // active tab does not reselect it.
                                onSelectTab(tab)
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = when (tab) {
                        AssetHistoryTab.ASSET -> getString(2130905549)
                        AssetHistoryTab.CHARACTER -> getString(2130905516)
                        else -> if (state.profilePhase2PlanB) {
                            getString(2130905736)
                        } else {
                            getString(2130905742)
                        }
                    },
                    fontSize = 19.sp,
                    lineHeight = 26.6.sp,
                    fontWeight = FontWeight.Bold,
                    color = if (isSelected) Color(0xE6000000) else Color(0x66000000),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The search button needs both the caller's flag and the asset tab to be selected.
        if (showSearch && state.selectedTab == AssetHistoryTab.ASSET) {
            // The weighted spacer takes the leftover width and pushes the button to the trailing
            // edge. The row's 20dp spacing still applies on both sides of it.
            Spacer(modifier = Modifier.weight(1f))
            // The search event is reported before onSearchClick runs.
            IconButton(
                onClick = {
                    AssetTopNavBarReporter("click_search_icon").report()
                    onSearchClick()
                },
                modifier = Modifier.height(44.dp)
            ) {
            }
        }
    }
}
