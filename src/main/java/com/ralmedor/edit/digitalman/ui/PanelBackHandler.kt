/*
 * Decides back-press handling from the panel type State read at call time, so it reflects the
 * latest panel without recreating the handler.
 */
package com.ralmedor.edit.digitalman.ui

import androidx.compose.runtime.State

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import com.ralmedor.edit.digitalman.viewmodel.PanelType

/**返回键处理：滤镜或音色设置面板打开时将其关闭并拦截返回*/
internal class PanelBackHandler(private val viewModel: DigitalHumanViewModelNew, private val panelType: State<PanelType>) : () -> Boolean{
    override fun invoke(): Boolean {
        var blockBack = false
        // Both open-panel cases send the same SwitchPanel(NONE) intent before reporting the back
        // press as handled.
        when (panelType.value) {
            PanelType.FILTER -> {
                viewModel.onIntent(DigitalHumanIntent.SwitchPanel(PanelType.NONE))
                blockBack = true
            }
            PanelType.TONE_SETTINGS -> {
                viewModel.onIntent(DigitalHumanIntent.SwitchPanel(PanelType.NONE))
                blockBack = true
            }
            else -> Unit
        }
        return blockBack
    }
}
