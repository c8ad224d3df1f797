/*
 * Creates a StateFlowObserver for a given StateFlow and the coroutine scope that runs its
 * collection.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface StateFlowObserverFactory {
    fun <T> create(
        stateFlow: StateFlow<T>,
        scope: CoroutineScope
    ): StateFlowObserver<T>
}
