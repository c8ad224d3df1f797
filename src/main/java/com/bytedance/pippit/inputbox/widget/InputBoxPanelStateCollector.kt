/*
 * Watches emitted panel states and reports creation page events when isShowing changes, keeping
 * the last seen value in the shared expandedRef so each emission is compared with the previous
 * one.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.panel.PanelState
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集面板状态用于上报。
 */
class InputBoxPanelStateCollector(
    private val expandedRef: Ref.BooleanRef,
    private val viewModel: InputBoxViewModel
) : FlowCollector<PanelState> {

    override suspend fun emit(value: PanelState) {
        collectPanelState(value)
    }

    suspend fun collectPanelState(state: PanelState) {
        val isNowExpanded = state.isShowing
        val wasExpanded = expandedRef.element

        if (!wasExpanded && isNowExpanded) {
            InputBoxReportHelper.reportCreationPage(
                page = viewModel.config.reportPage,
                operationResult = "input_done"
            )
        }
        // A hide is reported only when no panels remain, so closing one of several panels sends
        // nothing; the ref is still updated below.
        if (wasExpanded && (!isNowExpanded) && state.panelCount == 0) {
            InputBoxReportHelper.reportCreationPage(
                page = viewModel.config.reportPage,
                operationResult = "input_expand"
            )
        }
        expandedRef.element = isNowExpanded
    }
}
