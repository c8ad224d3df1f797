/*
 * Routes clicks on the collapsed toolbar: the agent_mode and generation_mode items are handled
 * here, and every other item goes to the injected onItemClick. Both special branches first clear
 * their red dot, then call onExpand, and then open or toggle their panel. Each special branch
 * returns early, so those two ids never reach onItemClick.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelState
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem

/**
 * 收起态工具栏点击：agent_mode 与 generation_mode 走各自的面板处理，其它走 [onItemClick]。
 */
class CollapsedToolbarItemClickHandler(
    private val inputBoxConfig: InputBoxConfig,
    private val agentModeRedDot: MutableState<Boolean>,
    private val onExpand: () -> Unit,
    private val panelContainer: IPanelContainer,
    private val viewModel: InputBoxViewModel,
    private val generationModeRedDot: MutableState<Boolean>,
    private val generationModePanelOpen: MutableState<Boolean>,
    private val onItemClick: (ToolbarItem) -> Unit,
    private val panelState: State<PanelState>,
) : (ToolbarItem) -> Unit {
    override fun invoke(item: ToolbarItem) {
        if (item.id == "agent_mode") {
            consumeRedDot(inputBoxConfig.agentModeEntry.value, agentModeRedDot, item.id)
            onExpand()
            // The panel state is unwrapped at click time rather than at construction, so the value
            // current at the click is used to open the agent mode panel.
            panelState.unwrapPanelState().openAgentModePanel(panelContainer, viewModel)
            return
        }
        if (item.id == "generation_mode") {
            generationModeRedDot.dismissRedDot()
            onExpand()
            generationModePanelOpen.toggleGenerationModePanel(viewModel, panelContainer)
            return
        }
        onItemClick(item)
    }
}
