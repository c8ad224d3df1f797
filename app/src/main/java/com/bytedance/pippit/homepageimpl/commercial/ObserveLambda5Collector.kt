package com.bytedance.pippit.homepageimpl.commercial

import kotlinx.coroutines.flow.FlowCollector

/** Expects numeric values and forwards a [Unit] for each one. */
class ObserveLambda5Collector<T>(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<T> {
    /**
     * A null or non-numeric value throws before any Unit is emitted.
     */
    override suspend fun emit(value: T) {
        (value as Number).toLong()
        downstream.emit(Unit)
    }
}
