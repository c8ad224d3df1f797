/*
 * Copies each list of thread messages from a state listener into a Compose MutableState, replacing
 * the whole list so that readers recompose.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.MutableState
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateChangeListener
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage

internal class ThreadMessagesObserver(
    private val state: MutableState<List<PPMessage>>
) : StateChangeListener<List<PPMessage>> {

    /**
     * Errors go to the default handling and keep the last list in the state.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
    }

    override fun onValue(value: List<PPMessage>) {
        state.value = value
    }

}
