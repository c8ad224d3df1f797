/*
 * Adapts a flow of UI states by reading five chosen properties from each state and forwarding
 * them, first to fifth, to the wrapped collector as one Tuple5.
 */
package com.mimenix.ui.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

/** Maps each emitted state to a [Tuple5] of the selected properties. */
class MviViewOnEachMap7Collector<T : MviUiState>(
    private val collector: FlowCollector<Any?>,
    private val first: KProperty1<MviUiState, *>,
    private val second: KProperty1<MviUiState, *>,
    private val third: KProperty1<MviUiState, *>,
    private val fourth: KProperty1<MviUiState, *>,
    private val fifth: KProperty1<MviUiState, *>,
) : FlowCollector<T> {
    /**
     * Each incoming state yields exactly one downstream emission; nothing is filtered or
     * deduplicated here.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            Tuple5(
                first.get(value),
                second.get(value),
                third.get(value),
                fourth.get(value),
                fifth.get(value),
            )
        )
    }
}
