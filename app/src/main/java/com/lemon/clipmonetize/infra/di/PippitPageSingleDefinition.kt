/*
 * Serves PippitPageImpl instances to Koin; invoke consults PatchProxy first whenever the companion
 * holds a hotfix redirect, and otherwise simply constructs the page implementation.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.PippitPageImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PippitPageSingleDefinition :
    Lambda<Any?>(2),
    Function2<Scope, ParametersHolder, Any?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Per-instance and null initially; Transient excludes it from Java serialization, and Volatile
     * publishes writes across threads.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Taken into a local once, so the check and the call can't see different redirects.
        val changeQuickRedirect =
            com.lemon.clipmonetize.infra.di.PippitPageSingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129182)
            if (proxy.a) {
                return proxy.b
            }
        }
        // holder is ignored, so parameters supplied at resolution have no effect on the built
        // object.
        return PippitPageImpl()
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.PippitPageSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129183).a) {
        }
    }
}
