/*
 * Adapts a flow collector to an Int callback: emit casts each value to Number, truncates it to
 * Int, then calls back.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import kotlinx.coroutines.flow.FlowCollector

private class PageChangeCollector(
    private val callback: (Int) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        emitValue((value as Number).toInt())
    }

    suspend fun emitValue(value: Int) {
        callback(value)
    }
}
