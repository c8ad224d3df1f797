/*
 * Adapts a flow of UI states for a downstream collector by reading three chosen properties from
 * each state and forwarding them as one Tuple3.
 */
package com.mimenix.ui.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

/** Maps each emitted state to a [Tuple3] of the selected properties. */
class MviViewOnEachMap5Collector<T : MviUiState>(
    private val collector: FlowCollector<Any?>,
    private val first: KProperty1<MviUiState, *>,
    private val second: KProperty1<MviUiState, *>,
    private val third: KProperty1<MviUiState, *>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Suspends until the wrapped collector has handled the tuple.
        collector.emit(
            Tuple3(
                first.get(value),
                second.get(value),
                third.get(value),
            )
        )
    }
}
