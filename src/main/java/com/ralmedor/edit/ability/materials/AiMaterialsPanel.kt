/*
 * Shows AiMaterialsContent inside a themed BasePanel, passing in the view model and routing the
 * content's close action to closePanel.
 */
package com.ralmedor.edit.ability.materials

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.ralmedor.edit.component.panel.BasePanel

class AiMaterialsPanel(
    private val materialsViewModel: MaterialsViewModel,
    private val previewExit: ((()->Unit)?) -> Unit = {},
    private val onCloseListener: () -> Unit = {},
) : BasePanel() {

    override fun onShow() {
        super.onShow()
        // Runs after the base show logic, each time onShow is called.
        onCloseListener.invoke()
    }

    override fun composeContent() = @Composable {
        RalmedorTheme {
            // The effect is keyed on Unit, so it runs once when the content enters composition:
            // previewExit gets a non-null empty callback then, and null on disposal.
            DisposableEffect(Unit) {
                previewExit.invoke { }
                onDispose {
                    previewExit.invoke(null)
                }
            }
            AiMaterialsContent(
                onClose = ::closePanel,
                viewModel = materialsViewModel
            )
        }
    }

    override fun getTitle() = "ai_materials_panel"
}
