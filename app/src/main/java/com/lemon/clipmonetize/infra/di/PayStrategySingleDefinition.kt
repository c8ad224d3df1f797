/*
 * Produces the PayStrategyServiceImpl handed out by Koin, first giving a hotfix redirect, if the
 * companion field holds one, the chance to supply the value.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.pay_strategy.PayStrategyServiceImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayStrategySingleDefinition :
    Lambda<Any?>(2),
    Function2<Scope, ParametersHolder, Any?> {
    companion object {
        /**
         * Shared by every instance of this class; while it stays null, invoke and init skip
         * PatchProxy entirely.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val changeQuickRedirect =
            com.lemon.clipmonetize.infra.di.PayStrategySingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129172)
            if (proxy.a) {
                return proxy.b
            }
        }
        // Neither scope nor holder is read on this path; a new object is built on every call, and
        // any reuse depends on how Koin registers this definition.
        return PayStrategyServiceImpl()
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.PayStrategySingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129173).a) {
        }
    }
}
