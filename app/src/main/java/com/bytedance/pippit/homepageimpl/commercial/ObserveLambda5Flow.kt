/*
 * Cold adapter that turns an untyped upstream flow into Unit ticks, one per value.
 */
package com.bytedance.pippit.homepageimpl.commercial

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Re-emits every value of [upstream] as [Unit]. */
class ObserveLambda5Flow(private val upstream: Flow<*>) :
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect restarts upstream, and a non-numeric value throws out of this call.
        upstream.collect(ObserveLambda5Collector(collector))
    }
}
