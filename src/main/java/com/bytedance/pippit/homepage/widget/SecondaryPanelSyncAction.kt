/*
 * Takes the first matching branch on each run: record the panel as shown, open the input box
 * activity, or close the panel; only the first branch writes showState.
 */
package com.bytedance.pippit.homepage.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.panel.PanelState

class SecondaryPanelSyncAction(
    private val showState: MutableState<Boolean>,
    private val fragment: HomeInputSecondaryPanelFragment,
    private val panelState: State<PanelState>,
) {
    suspend fun run() {
        // Marks the panel as shown, or reacts once it is no longer showing.
        when {
            HomeInputSecondaryPanelFragment.getPanelState(panelState).isShowing -> {
                showState.value = true
            }

            // Reached only when the panel is not showing, and only after an earlier run recorded
            // it shown.
            fragment.modelPanelOpen && showState.value -> {
                fragment.openInputBoxActivity()
            }

            showState.value.isFirstOnly(
                fragment.preparedNestSubmitController.hasPendingSubmit() || fragment.pendingLocalFilePick,
            ) -> {
                fragment.closePanel()
            }
        }
    }
}
