package com.ralmedor.edit.digitalman.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

// Compose content of the panel: installs the exit handler and shows the panel content.
internal class DigitalHumanPanelComposeContentLambda(private val panel: DigitalHumanPanel) {
    @Composable
    operator fun invoke() {
        // Exit handler: asks for confirmation when only the tone of the used human was changed,
        // otherwise closes the panel. Removed again when the effect leaves the composition.
        DisposableEffect(Unit) {
            panel.previewExit.invoke {
                // Null ids on both sides compare equal, so having neither a selected nor a used
                // human counts as editing.
                val currentIsEdit = panel.viewModel.value.selectedHuman?.id == panel.viewModel.value.currentUsedHuman?.id
                // A human missing on one side while the other has a tone id counts as a tone
                // change.
                val isToneChange = panel.viewModel.value.selectedHuman?.currentSelectToneId != panel.viewModel.value.currentUsedHuman?.currentSelectToneId
                if (currentIsEdit && isToneChange) {
                    panel.showConfirmToneModifyDialog {
                        panel.applyDigitalHuman(panel.viewModel)
                    }
                } else {
                    panel.onClose()
                }
            }
            onDispose {
                panel.previewExit.invoke(null)
            }
        }

        panel.DigitalHumanPanelContent(panel.viewModel)
    }
}
