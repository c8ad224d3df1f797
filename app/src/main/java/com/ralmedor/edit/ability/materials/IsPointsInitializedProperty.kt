/*
 * Turns AIMaterialState's isPointsInitialized flag into a KProperty1-style reference. The getter
 * name and the signature returning Z, a boolean, are passed to PropertyReference1Impl. The
 * companion shares one hotfix redirect across every instance and creates the single INSTANCE when
 * the class initialises. get gives an installed patch the first chance to supply the value before
 * it reads the flag itself.
 */
package com.ralmedor.edit.ability.materials

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialState
import kotlin.jvm.internal.PropertyReference1Impl

class IsPointsInitializedProperty internal constructor() :
    PropertyReference1Impl(AIMaterialState::class.java, "isPointsInitialized", "isPointsInitialized()Z", 0) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 100451)
        }
    }

    override fun get(receiver: Any?): Any? {
        // A hotfix patch may replace this getter.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(receiver, this, redirect, false, 100449)
            // When the a flag is set, b holds the patch's answer, which replaces the real flag
            // value.
            if (result.a) {
                return result.b
            }
        }
        // The Boolean comes back boxed as Any, and a receiver that is not an AIMaterialState
        // throws here.
        return (receiver as AIMaterialState).isPointsInitialized
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: IsPointsInitializedProperty?

        init {
            // The instance is only created when no hotfix patch takes over class initialisation.
            val redirect = changeQuickRedirect
            // With a patch in charge of setup, INSTANCE remains null.
            INSTANCE = if (redirect == null || !PatchProxy.a(null, redirect, true, 100450).a) {
                IsPointsInitializedProperty()
            } else {
                null
            }
        }
    }
}
