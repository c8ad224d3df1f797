/*
 * Builds a PaymentTradeServiceImpl when Koin resolves this definition; an installed hotfix
 * redirect can pre-empt construction through PatchProxy.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.payment.impl.main.PaymentTradeServiceImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentTradeServiceSingleDefinition :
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
            com.lemon.clipmonetize.infra.di.PaymentTradeServiceSingleDefinition.changeQuickRedirect
        // A null redirect leads straight to construction without touching PatchProxy.
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129166)
            if (proxy.a) {
                // invoke is declared Any?, so the patch's value is returned without any cast or
                // type check.
                return proxy.b
            }
        }
        return PaymentTradeServiceImpl()
    }

    init {
        // The && short-circuits, so PatchProxy is called at construction only when a redirect is
        // installed.
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.PaymentTradeServiceSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129167).a) {
        }
    }
}
