/*
 * Hosts the shot subtitle editing UI inside the app theme and routes the user's confirm or cancel
 * choice to the view model before closing.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel
import com.ralmedor.edit.component.panel.BasePanel

class ShotSubtitlePanel(
    val viewModel: ShotSubtitleViewModel
) : BasePanel() {

    override fun getTitle(): String {
        return "ShotSubtitle"
    }

    override fun composeContent(): @Composable () -> Unit = {
        RalmedorTheme {
            ShotSubtitlePanelUI(viewModel) { isConfirm ->
                if (isConfirm) {
                    // On confirm, closing is left to the callback given to applyModify, so the
                    // panel stays open until the view model calls it.
                    viewModel.applyModify {
                        closePanel()
                    }
                } else {
                    viewModel.cancel()
                    closePanel() // cancel
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back press takes the same cancel path as the UI's cancel button before the base handling
        // runs.
        viewModel.cancel()
        return super.onBackPressed()
    }
}
