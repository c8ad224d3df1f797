/*
 * Sends SwitchPanel(NONE) to the view model unconditionally; unlike PanelBackHandler it reads no
 * current panel type and reports nothing back.
 */
package com.ralmedor.edit.digitalman.ui

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import com.ralmedor.edit.digitalman.viewmodel.PanelType

/**重置当前面板类型*/
internal class ResetPanelHandler(private val viewModel: DigitalHumanViewModelNew) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(DigitalHumanIntent.SwitchPanel(PanelType.NONE))
    }
}
