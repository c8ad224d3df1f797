/*
 * Produces a ProductRequestExtensionImpl wired to an IPaymentService taken from the resolving Koin
 * scope, after giving an installed hotfix redirect the first chance to answer.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.clipmonetize.biz.product_service.ProductRequestExtensionImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductRequestExtensionSingleDefinition :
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
            com.lemon.clipmonetize.infra.di.ProductRequestExtensionSingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129178)
            // On a handled patch, invoke returns early and never asks the scope for
            // IPaymentService.
            if (proxy.a) {
                return proxy.b
            }
        }
        // The payment service is resolved by type with no qualifier or parameters; a missing
        // binding makes get throw, so that definition must be loadable before this one is
        // resolved.
        return ProductRequestExtensionImpl(scope.get<IPaymentService>(null, null))
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.ProductRequestExtensionSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129179).a) {
        }
    }
}
