/*
 * Reducer that maps the SwitchFilterPanel flag to a panel type: true opens FILTER, and false sets
 * NONE, which also closes any other panel that was open.
 */
package com.ralmedor.edit.digitalman.viewmodel

    /** 切换筛选面板的打开与关闭 */
    internal class ApplySwitchFilterPanel(
        private val intent: DigitalHumanIntent
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            return state.copy(currentPanelType = if ((intent as DigitalHumanIntent.SwitchFilterPanel).isOpen) PanelType.FILTER else PanelType.NONE)
        }
    }
