/*
 * Acts as a Koin definition that produces a ClientBizImpl; a hotfix redirect in the companion
 * object, when present, is consulted first and may replace the instance.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.ClientBizImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClientBizSingleDefinition :
    Lambda<Any?>(2),
    Function2<Scope, ParametersHolder, Any?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Volatile makes a write on one thread visible to others; Transient keeps the field out of
     * Java serialization.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Copied to a local so the null check and the PatchProxy call see one value, even if the
        // static field changes between them.
        val changeQuickRedirect =
            com.lemon.clipmonetize.infra.di.ClientBizSingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129164)
            if (proxy.a) {
                return proxy.b
            }
        }
        return ClientBizImpl()
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.ClientBizSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129165).a) {
        }
    }
}
