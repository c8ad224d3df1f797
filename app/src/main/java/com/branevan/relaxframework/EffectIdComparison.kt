/*
 * Orders two signals by the difference of their recomputeX() values after casting both to
 * EffectComputed, so any other signal type throws ClassCastException.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int64

internal object EffectIdComparison : (SignalBase, SignalBase) -> Int {
    override fun invoke(a: SignalBase, b: SignalBase): Int {
        return Int64.toCompareResult((a as EffectComputed).recomputeX() - (b as EffectComputed).recomputeX())
    }
}
