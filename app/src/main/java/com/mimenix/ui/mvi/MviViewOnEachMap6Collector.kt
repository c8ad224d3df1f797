/*
 * Adapts a flow of UI states by reading four chosen properties from each state and forwarding the
 * values, in constructor order, to the wrapped collector as one Tuple4.
 */
package com.mimenix.ui.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

/** Maps each emitted state to a [Tuple4] of the selected properties. */
class MviViewOnEachMap6Collector<T : MviUiState>(
    private val collector: FlowCollector<Any?>,
    private val first: KProperty1<MviUiState, *>,
    private val second: KProperty1<MviUiState, *>,
    private val third: KProperty1<MviUiState, *>,
    private val fourth: KProperty1<MviUiState, *>,
) : FlowCollector<T> {
    /**
     * References typed on MviUiState can read any T, since T is bounded by MviUiState.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            Tuple4(
                first.get(value),
                second.get(value),
                third.get(value),
                fourth.get(value),
            )
        )
    }
}
