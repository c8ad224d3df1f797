/*
 * Orders components by fiber depth in place and runs effect hooks in two passes.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt

// Insertion sort by fiber depth, shallowest first.
fun sortByDepth(components: ArrayList<ComponentInstance>): ArrayList<ComponentInstance> {
    for (n in 1 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(components))) {
        val value = components[n]
        var position = n - 1
        while (position >= 0) {
            val fiberNode = components[position].fiber!!
            val valueNode = value.fiber!!
            // The comparison is <=, so equal depths stop the shift and keep their input order. For
            // example, depths [2,1a,1b] become [1a,1b,2]. A component with a null fiber throws.
            if (fiberNode.depth <= valueNode.depth) break
            components[position + 1] = components[position]
            position -= 1
        }
        components[position + 1] = value
    }
    return components
}

/**
 * Every cleanup runs before any effect runs. For example, with effects A and B, the order is
 * A.cleanup, B.cleanup, A.runEffect, B.runEffect.
 */
fun runHookEffects(effects: ArrayList<EffectHookState>) {
    for (i in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(effects))) {
        effects[i].cleanup()
    }
    for (i in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(effects))) {
        effects[i].runEffect()
    }
}
