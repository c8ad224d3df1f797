/*
 * Forwards two properties of each emitted state to a downstream collector as a Tuple2, in
 * constructor order.
 */
package com.mimenix.ui.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

private class OnEachMapCollector3<T> (
    private val collector: FlowCollector<Any?>,
    private val firstProperty: KProperty1<MviUiState, Any?>,
    private val secondProperty: KProperty1<MviUiState, Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast on the first read smart-casts value, so the second read needs no cast of its
        // own.
        val t = Tuple2(firstProperty.get(value as MviUiState), secondProperty.get(value))
        collector.emit(t)
    }
}
