/*
 * A chainable, disposable observer of a StateFlow: set the listener and an optional debounce
 * first, then call start to begin delivery.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable

/**
 * Observer interface for StateFlow
 */
interface StateFlowObserver<T> : Disposable {
    fun start(): StateFlowObserver<T>
    fun setDebounceMillis(millis: Long): StateFlowObserver<T>
    fun setListener(listener: StateChangeListener<T>): StateFlowObserver<T>
}
