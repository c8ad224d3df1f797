/*
 * Declares the UI events for the digital human screen; the one shown carries a volume change from
 * its old to its new level.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.mimenix.ui.mvi.MviUiEvent

sealed class DigitalHumanEvent : MviUiEvent {
    data class SendUpdateHumanVolumeAction(
        val fromVolume: Double,
        val toVolume: Double
    ) : DigitalHumanEvent()

}
