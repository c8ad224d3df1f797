/*
 * Forwards one property of each emitted state to a downstream collector, boxed in Tuple1.
 */
package com.mimenix.ui.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

private class OnEachMapCollector2<T> (
    private val collector: FlowCollector<Any?>,
    private val property: KProperty1<MviUiState, Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-MviUiState value makes the cast throw before anything is emitted.
        val t = Tuple1(property.get(value as MviUiState))
        collector.emit(t)
    }
}
