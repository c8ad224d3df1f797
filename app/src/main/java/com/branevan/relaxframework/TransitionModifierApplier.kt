/*
 * Sends a TransitionModifier to the renderer once. It first registers a timing curve under a fresh
 * id, then sends the transition pointing at that id, and finally locks the modifier.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.runtime.gen.RendererFunctionProxy

open class TransitionModifierApplier : IApplier {
    override fun applyModifier(m: RxModifier) {
        if (m !is TransitionModifier) {
            return
        }
        if (m.state == BuiltinModifierState.Locked) {
            return
        }
        val modifier = m as TransitionModifier
        if (modifier.timingFunction == null) {
            // The default is filled in before the property check, so it stays set even when that
            // check returns early.
            modifier.timingFunction = TimingFunction.create()
        }
        if (modifier.animationProperty == null) {
            RxLogger.log("The `property` attribute of the transition modifier is not set")
            // State stays unlocked here, so a later apply retries once the property is set.
            return
        }

        // The timing curve gets its own id, which the transition then refers to
        val curveId: Int = ModifierEngine.nextId()
        // Must come before the transition call so curveId already names a curve; null params are
        // sent as an empty array.
        RendererFunctionProxy.setNodeBounds(
            curveId,
            modifier.timingFunction!!.type.value,
            modifier.timingFunction!!.params ?: rtsArrayOf())
        RendererFunctionProxy.setNodeDoubleAttr(
            modifier.order,
            modifier.animationProperty!!,
            modifier.getDelay(),
            modifier.getDuration(),
            curveId
        )
        // After this, any further applyModifier call returns at the Locked check.
        modifier.state = BuiltinModifierState.Locked
    }

    override fun getTag(): String {
        return "TransitionModifierApplier"
    }
}
