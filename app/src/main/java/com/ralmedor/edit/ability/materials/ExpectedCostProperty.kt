/*
 * Exposes AIMaterialState's expectedCost, a Long per the signature given to
 * PropertyReference1Impl, as a reflective property reference. Construction, the getter and class
 * setup each check the shared changeQuickRedirect. A patch can observe or replace each step.
 * Otherwise get simply casts its receiver and returns the cost boxed as Any.
 */
package com.ralmedor.edit.ability.materials

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialState
import kotlin.jvm.internal.PropertyReference1Impl

class ExpectedCostProperty internal constructor() :
    PropertyReference1Impl(AIMaterialState::class.java, "expectedCost", "getExpectedCost()J", 0) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 100448)
        }
    }

    override fun get(receiver: Any?): Any? {
        // A hotfix patch may replace this getter.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(receiver, this, redirect, false, 100446)
            // The patched value is returned only when the result's a flag is true; a false flag
            // falls through to the plain read below.
            if (result.a) {
                return result.b
            }
        }
        // A null or foreign receiver makes this cast throw.
        return (receiver as AIMaterialState).expectedCost
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: ExpectedCostProperty?

        init {
            // The instance is only created when no hotfix patch takes over class initialisation.
            val redirect = changeQuickRedirect
            // A patch that takes over initialisation leaves INSTANCE null.
            INSTANCE = if (redirect == null || !PatchProxy.a(null, redirect, true, 100447).a) {
                ExpectedCostProperty()
            } else {
                null
            }
        }
    }
}
