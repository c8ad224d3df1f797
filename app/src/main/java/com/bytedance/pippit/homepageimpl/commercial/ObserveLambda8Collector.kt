package com.bytedance.pippit.homepageimpl.commercial

import com.lemon.lv.clipmonetize.data.UserLiteInfo
import kotlinx.coroutines.flow.FlowCollector

/** Expects [UserLiteInfo] values and forwards a [Unit] for each one. */
class ObserveLambda8Collector<T>(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-UserLiteInfo value throws here, so no Unit reaches downstream.
        val info = value as UserLiteInfo
        downstream.emit(Unit)
    }
}
