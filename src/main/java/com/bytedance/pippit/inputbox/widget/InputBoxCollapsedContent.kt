/*
 * Composable that renders the collapsed input box by reading the current UI state and config,
 * deriving the hint, discount promo data, compact-row flag and promo visibility, and passing them
 * with the unchanged constructor values into CollapsedInputSurface. Toolbar clicks are wrapped in
 * a CollapsedToolbarItemClickHandler built from the same red dot, panel and view model references,
 * so agent_mode and generation_mode clicks are intercepted before onItemClick.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelState
import com.bytedance.pippit.inputbox.richtext.RichInputConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem

/**
 * 收起态内容。
 */
class InputBoxCollapsedContent(
    private val richInputConfig: RichInputConfig,
    private val toolbarConfig: ToolbarConfig,
    private val inputBoxConfig: InputBoxConfig,
    private val theme: InputBoxTheme,
    private val model: ModelOption,
    private val index: Int,
    private val flags1: Map<String, Boolean>,
    private val flags2: Map<String, Boolean>,
    private val flags3: Map<String, Boolean>,
    private val flags4: Map<String, Boolean>,
    private val onExpand: () -> Unit,
    private val uiState: State<InputBoxUiState>,
    private val agentModeRedDot: MutableState<Boolean>,
    private val panelContainer: IPanelContainer,
    private val viewModel: InputBoxViewModel,
    private val generationModeRedDot: MutableState<Boolean>,
    private val generationModePanelOpen: MutableState<Boolean>,
    private val onItemClick: (ToolbarItem) -> Unit,
    private val panelState: State<PanelState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading uiState inside invoke ties this composition to the state's current value; the
        // later expressions unwrap it again rather than reuse this local.
        val state = uiState.unwrapUiState()
        val effectiveHint = richInputConfig.hint
        // 语音输入开关开启且当前不处于 AudioV2 状态时才传 true
        val discountData = resolveDiscountPromoData(
            toolbarConfig,
            inputBoxConfig.toolbarSettings,
            inputBoxConfig.audioInput.value && !uiState.unwrapUiState().isAudioV2Active()
        )
        val dubOverride = inputBoxConfig.previewPresentationOverride
        // A null override, or one whose useCompactCollapsedRow is false or null, gives false, so
        // only an explicit true selects the dubbing layout.
        val isDubbingPage = dubOverride?.useCompactCollapsedRow == true
        // The promo shows only when the config switch is on and the UI state also reports promo
        // data; either being false hides it.
        val showDiscountPromo = inputBoxConfig.discountPromo.value && uiState.unwrapUiState().hasDiscountPromo
        // CollapsedInputSurface receives a new CollapsedToolbarItemClickHandler on each
        // composition; the handler holds only the passed-in references, so no click state is kept
        // between compositions.
        CollapsedInputSurface(
            uiState = state,
            theme = theme,
            effectiveHint = effectiveHint,
            discountData = discountData,
            model = model,
            index = index,
            flags1 = flags1,
            flags2 = flags2,
            flags3 = flags3,
            flags4 = flags4,
            isDubbingPage = isDubbingPage,
            onExpand = onExpand,
            onItemClick = CollapsedToolbarItemClickHandler(
                inputBoxConfig = inputBoxConfig,
                agentModeRedDot = agentModeRedDot,
                onExpand = onExpand,
                panelContainer = panelContainer,
                viewModel = viewModel,
                generationModeRedDot = generationModeRedDot,
                generationModePanelOpen = generationModePanelOpen,
                onItemClick = onItemClick,
                panelState = panelState
            ),
            showDiscountPromo = showDiscountPromo
        )
    }
}
