/*
 * Runs a suspending callback whenever a Compose interaction flow emits the start of a press, and
 * ignores all other interactions.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class SeedOptionPressCollector(
    private val onPress: suspend () -> Unit,
) : FlowCollector<Interaction> {

    override suspend fun emit(interaction: Interaction) {
        // Release and Cancel events are dropped, so each Press emission calls onPress once.
        if (interaction is PressInteraction.Press) {
            onPress()
        }
    }
}
