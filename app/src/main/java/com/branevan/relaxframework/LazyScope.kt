package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

/**
 * Collects EffectImpl instances and later hands them to their runtimes. addEffect appends an
 * effect to lazyEffects. flush only logs while the companion's current scope is non-null;
 * otherwise it passes each effect that has a runtime to that runtime's trackEffect, in insertion
 * order, then reassigns lazyEffects.
 */
open class LazyScope {
    private var lazyEffects: ArrayList<EffectImpl>

    companion object {
        // Shared by all instances, so flush on any scope is refused while this is set.
        var current: LazyScope? = null
    }

    init {
        lazyEffects = a(arrayOf<EffectImpl>())
    }

    open fun addEffect(effect: EffectImpl) {
        b(lazyEffects,effect)
    }

    open fun flush() {
        // cannot support the flush operation in a nested scope
        if(LazyScope.current != null) {
            RxLogger.log("Cannot flush lazy effects in a nested lazy scope")
            return
        }

        val scope = this
        var i = 0
        // The bound is recomputed each pass, so effects appended to lazyEffects during tracking
        // are also visited.
        while (i < Int.e(d(scope.lazyEffects))) {
            // flush the effect in the bound runtime
            if (scope.lazyEffects.get(Int32.e(i)).runtime != null) {
                scope.lazyEffects.get(Int32.e(i)).runtime!!.trackEffect(scope.lazyEffects.get(Int32.e(i)))
            }
            i++
        }
        // Reassigning after the loop means effects added during this flush are dropped along with
        // the visited ones.
        this.lazyEffects = a(arrayOf<EffectImpl>())
    }
}
