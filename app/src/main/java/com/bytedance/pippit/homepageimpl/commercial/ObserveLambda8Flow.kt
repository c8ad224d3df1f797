/*
 * Cold adapter that turns an untyped upstream flow into Unit ticks, one per value.
 */
package com.bytedance.pippit.homepageimpl.commercial

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Re-emits every value of [upstream] as [Unit]. */
class ObserveLambda8Flow(private val upstream: Flow<*>) :
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect restarts upstream, and a value that is not UserLiteInfo throws here.
        upstream.collect(ObserveLambda8Collector(collector))
    }
}
