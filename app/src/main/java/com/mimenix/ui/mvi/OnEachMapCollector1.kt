/*
 * Wraps a downstream collector, applying a transform to each emitted state and forwarding the
 * result boxed in Tuple1.
 */
package com.mimenix.ui.mvi

import kotlinx.coroutines.flow.FlowCollector

private class OnEachMapCollector1<T> (
    private val collector: FlowCollector<Any?>,
    private val transform: (MviUiState) -> Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val t = transform(value as MviUiState)
        collector.emit(Tuple1(t))
    }
}
