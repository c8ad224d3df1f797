/*
 * Holds fixed row lambdas for the half-height at-panel lists, each a composable with a
 * LazyItemScope receiver that a lazy list can hand to item(content = ...), so every list that uses
 * a row shares one stored value.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mimenix.core.utils.getString

/**
 * Composable list item lambdas used by the lists in HalfAtPanelContent.kt.
 *
 * None of these items capture state, so each one is kept as a single shared instance.
 */
internal object ComposableSingletonsHalfAtPanelContentKt {
    val item1Content: @Composable LazyItemScope.() -> Unit = {
        HalfAtPanelItem(title = getString(R.string.x_quick_action_drive_user_center_2))
    }

    val item2Content: @Composable LazyItemScope.() -> Unit = {
        Text(text = "正在加载聊天…")
    }

    val item3Content: @Composable LazyItemScope.() -> Unit = {
        Text(text = getString(R.string.x_quick_action_drive_group_chat_2))
    }

    val item4Content: @Composable LazyItemScope.() -> Unit = {
        HalfAtPanelItem(title = getString(R.string.automation_node_variable_subtype_system_input))
    }

    /**
     * Sizes the gap as PanelBottomSpacing minus PanelBottomInset, so the spacer adds only the part
     * of the bottom spacing that the inset does not already supply.
     */
    val item5Content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(PanelBottomSpacing - PanelBottomInset))
    }

    val item6Content: @Composable LazyItemScope.() -> Unit = {
        HalfAtPanelItem(title = getString(R.string.automation_node_variable_subtype_agent_reference))
    }

    /**
     * Wraps HalfAtPanelDivider so a divider can be emitted as its own list item.
     */
    val item7Content: @Composable LazyItemScope.() -> Unit = {
        HalfAtPanelDivider()
    }
}
