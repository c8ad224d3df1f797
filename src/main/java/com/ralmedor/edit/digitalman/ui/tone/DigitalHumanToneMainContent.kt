/*
 * Wraps the digital-human tone editor in a one-tab panel: back cancels through the view model, and
 * confirm hands the latest collected effect to the caller.
 */
package com.ralmedor.edit.digitalman.ui.tone

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.ralmedor.edit.digitalman.viewmodel.DigitalAudioToneViewModel
import com.ralmedor.edit.effect.Effect
import com.ralmedor.edit.ui.TabPanelLayout

@Composable
fun DigitalHumanToneMainContent(
    viewModel: DigitalAudioToneViewModel,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onApply: (Effect) -> Unit
) {
    // Read through State, so onConfirm gets the effect current at the moment of the tap, and the
    // panel recomposes when it changes.
    val effect by viewModel.toneEffects.effect.collectAsState()

    Box(modifier = modifier) {
        // Both exit paths end in onClose, but each does its work first: cancel is sent to the view
        // model and onApply receives the effect before the close callback fires.
        TabPanelLayout(
            listOf("数字人音色" to @Composable { DigitalToneUI(viewModel) }),
            true,
            true,
            onSelected = { selectedItem ->
                viewModel.onTabSelected(selectedItem)
            },
            onBack = {
                viewModel.sendAction("cancel", null)
                onClose()
            },
            onConfirm = {
                onApply(effect)
                onClose()
            }
        )
    }
}// DigitalHumanToneMainContent
