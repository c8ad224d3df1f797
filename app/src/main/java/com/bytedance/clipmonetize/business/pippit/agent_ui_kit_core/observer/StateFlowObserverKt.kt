/*
 * Adds an observeState extension that builds an observer through a factory, by default one shared
 * DefaultStateFlowObserverFactory, and attaches the listener; the caller must still call start.
 */
@file:JvmName("StateFlowObserverKt")

package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

private val DEFAULT_FACTORY = DefaultStateFlowObserverFactory()

/**
 * StateFlow observe wrapper
 */
fun <T> StateFlow<T>.observeState(
    scope: CoroutineScope,
    listener: StateChangeListener<T>,
    factory: StateFlowObserverFactory = DEFAULT_FACTORY
): StateFlowObserver<T> {
    return factory.create(this, scope).setListener(listener)
}
