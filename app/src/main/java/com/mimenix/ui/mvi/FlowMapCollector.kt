/*
 * Wraps a downstream collector so it receives one property of each emitted state instead of the
 * state itself.
 */
package com.mimenix.ui.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

private class FlowMapCollector<T> (
    private val collector: FlowCollector<Any?>,
    private val property: KProperty1<MviUiState, Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val t = property.get(value as MviUiState)
        collector.emit(t)
    }
}
