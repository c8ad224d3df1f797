/*
 * Pushes each Boolean from a state listener into a Compose MutableState, so composables that read
 * it recompose when the loading flag changes.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.MutableState
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateChangeListener

internal class LoadingObserver(
    private val state: MutableState<Boolean>
) : StateChangeListener<Boolean> {

    override fun onValue(value: Boolean) {
        setLoading(value)
    }

    /**
     * Errors go to the listener's default handling and leave the state unchanged.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
    }

    private fun setLoading(loading: Boolean) {
        state.value = loading
    }

}
