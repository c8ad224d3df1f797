/*
 * Copies each list of run states from a state listener into a Compose MutableState, replacing the
 * whole list so that readers recompose.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.MutableState
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateChangeListener
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState

internal class RunStatesObserver(
    private val state: MutableState<List<BriefRunState>>
) : StateChangeListener<List<BriefRunState>> {

    /**
     * Errors go to the default handling and keep the last list in the state.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
    }

    override fun onValue(value: List<BriefRunState>) {
        state.value = value
    }

}
