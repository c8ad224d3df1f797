/*
 * Turns a volume change callback into one UpdateHumanVolume intent for the view model.
 */
package com.ralmedor.edit.digitalman.ui

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import com.ralmedor.edit.digitalman.viewmodel.DigitalManItem

/**声音音量同步*/
internal class UpdateVolumeHandler(private val viewModel: DigitalHumanViewModelNew) : (DigitalManItem?, Double, Double) -> Unit{
    override fun invoke(prevItem: DigitalManItem?, fromVolume: Double, toVolume: Double) {
        // Old volume goes first, new volume second; values are passed through without clamping or
        // comparison.
        viewModel.onIntent(
            DigitalHumanIntent.UpdateHumanVolume(
                fromVolume,
                toVolume,
            )
        )
    }
}
