/*
 * Orders two runtimes by the difference a.id - b.id, converted to a comparison result by
 * Int64.toCompareResult.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int64

internal object RuntimeIdComparison : (ReactiveRuntime, ReactiveRuntime) -> Int {
    override fun invoke(a: ReactiveRuntime, b: ReactiveRuntime): Int {
        return Int64.toCompareResult(a.id - b.id)
    }
}
