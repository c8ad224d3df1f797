/*
 * Takes a human id and forwards it with TONE_SETTINGS in a single SwitchPanel intent, doing no
 * validation or state reads itself.
 */
package com.ralmedor.edit.digitalman.ui

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import com.ralmedor.edit.digitalman.viewmodel.PanelType

/**进入音色设置面板*/
internal class TonePanelSwitchHandler(private val viewModel: DigitalHumanViewModelNew) : (String) -> Unit{
    override fun invoke(humanId: String) {
        viewModel.onIntent(DigitalHumanIntent.SwitchPanel(PanelType.TONE_SETTINGS, humanId))
    }
}
