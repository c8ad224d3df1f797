/*
 * Supplies the default StateFlowObserverFactory, which builds a coroutine-backed
 * DefaultStateFlowObserverImpl bound to the given StateFlow and scope, with its listener still to
 * be set.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Default implementation
 */
class DefaultStateFlowObserverFactory : StateFlowObserverFactory {
    override fun <T> create(
        stateFlow: StateFlow<T>,
        scope: CoroutineScope
    ): StateFlowObserver<T> {
        return DefaultStateFlowObserverImpl(stateFlow, scope)
    }
}
