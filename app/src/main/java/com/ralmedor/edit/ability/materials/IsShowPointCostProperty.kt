/*
 * Provides a property reference to AIMaterialState's isShowPointCost boolean. Every call to get
 * checks the shared changeQuickRedirect first. A patch that reports the call as handled supplies
 * the value. Otherwise the flag is read straight from the cast receiver. The companion builds one
 * INSTANCE during class setup, unless a patch intercepts that setup.
 */
package com.ralmedor.edit.ability.materials

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialState
import kotlin.jvm.internal.PropertyReference1Impl

class IsShowPointCostProperty internal constructor() :
    PropertyReference1Impl(AIMaterialState::class.java, "isShowPointCost", "isShowPointCost()Z", 0) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 100454)
        }
    }

    override fun get(receiver: Any?): Any? {
        // A hotfix patch may replace this getter.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(receiver, this, redirect, false, 100452)
            // The a flag tells whether the patch handled the read; only then is b used.
            if (result.a) {
                return result.b
            }
        }
        // The receiver must be an AIMaterialState, or the cast throws.
        return (receiver as AIMaterialState).isShowPointCost
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: IsShowPointCostProperty?

        init {
            // The instance is only created when no hotfix patch takes over class initialisation.
            val redirect = changeQuickRedirect
            // INSTANCE is left null when the patch handles initialisation, so readers of it must
            // allow for null.
            INSTANCE = if (redirect == null || !PatchProxy.a(null, redirect, true, 100453).a) {
                IsShowPointCostProperty()
            } else {
                null
            }
        }
    }
}
