/*
 * Shows a panel for choosing between two agent execution modes and reports the confirmed choice.
 * Content reads an AgentModePanelConfig from params and seeds a local Compose state from its
 * selectedMode. Tapping a row changes only that local state. The confirm button passes the state
 * to onModeSelected and then calls onDismiss, while the close mark calls onDismiss alone. attach
 * and dismiss do nothing, so the panel's whole behaviour comes from Content and the params it is
 * given.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback

class AgentModePanel : IPanel {

    /**
     * Fixed identifier that panelId returns; nothing in this class reassigns it.
     */
    private var panelName = "panel_agent_mode"

    override val panelId: String
        get() = panelName

    /**
     * The container and callback are ignored, so the panel keeps no reference to its host.
     */
    override fun attach(container: IPanelContainer, callback: PanelCallback?) = Unit

    override fun dismiss() = Unit

    @Composable
    override fun Content(params: Any?, onDismiss: () -> Unit) {
        // Any params that are not an AgentModePanelConfig, null included, make Content draw
        // nothing at all.
        val agentConfig = params as? AgentModePanelConfig ?: return
        // Mode picked in the panel; reset whenever the incoming selection changes.
        val selectedMode = remember(agentConfig.selectedMode) { mutableStateOf(agentConfig.selectedMode) }
        // Only the top corners are rounded; the bottom corners stay square.
        val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, shape)
                .clip(shape),
        ) {
            agentModeHeader(onDismiss)
            Column(modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp)) {
                // This list fixes which modes are offered and in what order; if the state holds a
                // mode outside it, no row is highlighted.
                listOf(AgentExecutionMode.NORMAL, AgentExecutionMode.AUTO).forEach { mode ->
                    agentModeRow(
                        mode = mode,
                        selected = mode == selectedMode.agentMode,
                        onClick = { selectedMode.agentMode = mode },
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Confirm button; the state is read when it is tapped, so the row picked last is
                // what gets sent.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.Black)
                        .throttledClickable {
                            selectModeAndDismiss(
                                selectedMode = selectedMode.agentMode,
                                onModeSelected = agentConfig.onModeSelected,
                                onDismiss = onDismiss,
                            )
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "确定",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            // Extra space below the button area, outside the 12dp side padding of the inner
            // column.
            Spacer(modifier = Modifier.height(34.dp))
        }
    }

    /** The title row; the close mark at its end dismisses the panel without a choice. */
    @Composable
    private fun agentModeHeader(onDismiss: () -> Unit) {
        // The padding applies only on the sides, so the title stays centred and the close mark
        // sits 16dp in from the end.
        Box(modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp)) {
            Text(
                text = "Agent 模式",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = "✕",
                modifier = Modifier.align(Alignment.CenterEnd).throttledClickable { onDismiss() },
                color = Color.Black,
                fontSize = 17.sp,
            )
        }
    }

    /** One mode's row: 普通模式 or 自动模式, tinted while it is the local choice. */
    @Composable
    private fun agentModeRow(mode: AgentExecutionMode, selected: Boolean, onClick: () -> Unit) {
        // Clipping before the background makes the tint follow the rounded corners, and putting
        // padding after the clickable keeps the full row width tappable.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (selected) Color(0x0D000000) else Color.Transparent)
                .throttledClickable(onClick = onClick)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Every mode other than AUTO gets the 普通模式 label.
            Text(
                text = if (mode == AgentExecutionMode.AUTO) "自动模式" else "普通模式",
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
            )
        }
    }

    /** The confirm button hands the local choice on, then closes the panel. */
    private fun selectModeAndDismiss(
        selectedMode: AgentExecutionMode,
        onModeSelected: (AgentExecutionMode) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // The callback runs before dismissal, so the host already has the choice when the panel
        // closes.
        onModeSelected(selectedMode)
        onDismiss()
    }

    private companion object {
        /**
         * Lets the MutableState's value be read and written as agentMode; it is private to this
         * class's companion.
         */
        private var MutableState<AgentExecutionMode>.agentMode: AgentExecutionMode
            get() = value
            set(value) {
                this.value = value
            }
    }
}
