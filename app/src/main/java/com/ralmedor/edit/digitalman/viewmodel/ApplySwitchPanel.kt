/*
 * Reducer that applies a SwitchPanel intent to currentPanelType and toneSettingsHumanId.
 */
package com.ralmedor.edit.digitalman.viewmodel

    /** 切换面板；仅音色设置面板保留对应的数字人 id */
    internal class ApplySwitchPanel(
        private val intent: DigitalHumanIntent
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            val switchPanelIntent = intent as DigitalHumanIntent.SwitchPanel
            return state.copy(
                currentPanelType = switchPanelIntent.panelType,
                toneSettingsHumanId = if (switchPanelIntent.panelType == PanelType.TONE_SETTINGS) switchPanelIntent.humanId else ""
            )
        }
    }
