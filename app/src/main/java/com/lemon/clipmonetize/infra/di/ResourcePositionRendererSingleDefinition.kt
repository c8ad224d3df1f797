/*
 * Koin definition that returns a new ResourcePositionRendererImpl, except when a hotfix redirect
 * has been assigned to the companion and PatchProxy signals that it took over the call.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.resource_position_service.ui.impl.ResourcePositionRendererImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResourcePositionRendererSingleDefinition :
    Lambda<Any?>(2),
    Function2<Scope, ParametersHolder, Any?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val changeQuickRedirect =
            com.lemon.clipmonetize.infra.di.ResourcePositionRendererSingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129180)
            if (proxy.a) {
                // This early return is the only path by which invoke yields something other than a
                // fresh ResourcePositionRendererImpl.
                return proxy.b
            }
        }
        // The renderer takes no constructor arguments, so scope is used only when it is forwarded
        // to PatchProxy.
        return ResourcePositionRendererImpl()
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.ResourcePositionRendererSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129181).a) {
        }
    }
}
