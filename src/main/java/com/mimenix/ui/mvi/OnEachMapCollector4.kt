/*
 * Pairs the results of two StateSelector functions, each applied to the emitted state, into a
 * Tuple2 for the downstream collector.
 */
package com.mimenix.ui.mvi

import kotlinx.coroutines.flow.FlowCollector

private class OnEachMapCollector4<T> (
    private val collector: FlowCollector<Any?>,
    private val firstSelector: StateSelector,
    private val secondSelector: StateSelector
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The first selector runs before the second, and the single cast covers both calls.
        val t = Tuple2(firstSelector.selector.invoke(value as MviUiState), secondSelector.selector.invoke(value))
        collector.emit(t)
    }
}
