/*
 * Sealed set of MVI UI events for the panel; its single case carries new NavParams.
 */
package com.bytedance.dreamina.ui.dialog.panel

import com.bytedance.dreamina.ui.navigation.NavParams
import com.mimenix.ui.mvi.MviUiEvent

sealed class DreaminaPanelEvent : MviUiEvent {
    data class OnNavParamsChanged(
        val params: NavParams
    ) : DreaminaPanelEvent()
}
