/*
 * Renders the settings main page as a Compose extension on SettingsActivity. It stacks a spacer of
 * status-bar height, the top bar with the current title, and a scrolling list with one subArea per
 * group plus one trailing spacer row. Both inputs are State objects, so reading their value
 * recomposes this page when they change.
 */
package com.bytedance.nativesettings.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.nativesettings.data.BaseAreaItem
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.activity.getStatusBarHeight

@Composable
internal fun SettingsActivity.mainPageContent(
    areaGroups: State<List<List<BaseAreaItem>>>,
    title: State<String>
) {
    // Nothing is drawn while the group list is empty, not even the top bar, so the page stays
    // blank until groups arrive.
    if (areaGroups.value.isNotEmpty()) {
        Column {
            // The status bar height comes in pixels and is converted to dp, so the content starts
            // just below the status bar.
            val statusBarHeight = SizeUtil.pxToDp(getStatusBarHeight()).dp
            Spacer(modifier = Modifier.height(statusBarHeight))
            topBar(title.value)
            // Weight 1 gives the list whatever height is left after the spacer and top bar. Only
            // start, top and end padding are set, so the bottom is left unpadded.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(
                    start = 2.dp,
                    top = 8.dp,
                    end = 2.dp
                )
            ) {
                val flattenGroups = areaGroups.value
                // Each inner list is one group and becomes one list row drawn by subArea. The
                // indices are not used.
                itemsIndexed(flattenGroups) { groupIndex, groupItem ->
                    subArea(groupItem)
                }
                // This row is added after all groups, so it always scrolls in as the final row.
                item {
                    mainPageSpacer()
                }
            }
        }
    }
}
