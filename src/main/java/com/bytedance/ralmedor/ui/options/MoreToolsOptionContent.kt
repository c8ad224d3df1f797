/*
 * Renders a scrollable overflow menu column with one item per action, in list order. Choosing an
 * item first calls setMenuExpanded(false) on menuExpanded, then reports the action to onAction
 * tagged "overflow_popover".
 */
package com.bytedance.ralmedor.ui.options

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp

import com.bytedance.ralmedor.viewmodel.AgentImageInfo

@Composable
internal fun MoreToolsOptionContent(
    width: Dp,
    rect: IntRect,
    actions: List<AgentImageInfo.Action>,
    onAction: (AgentImageInfo.Action, String?) -> Unit,
    menuExpanded: MutableState<Boolean>
) {
    // The height cap converts rect's pixel height to dp with the current density, so the column
    // stops at rect's height and scrolls instead. Because padding comes after verticalScroll, the
    // 8dp scrolls along with the items.
    Column(
        modifier = Modifier
            .width(width)
            .heightIn(max = with(LocalDensity.current) { rect.height.toDp() })
            .verticalScroll(rememberScrollState())
            .padding(vertical = 8.dp)
    ) {
        for (action in actions) {
            action.moreToolsMenuItem {
                // The menu is dismissed before the action is reported.
                menuExpanded.setMenuExpanded(false)
                onAction(action, "overflow_popover")
            }
        }
    }
}
