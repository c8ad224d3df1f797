/*
 * Supplies Koin with a BenefitVerifyImpl: invoke returns a newly constructed one, unless a hotfix
 * redirect is set in the companion field and PatchProxy reports that it handled the call, in which
 * case the patch's value is returned.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.benefit_verify.BenefitVerifyImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BenefitVerifySingleDefinition :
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
            com.lemon.clipmonetize.infra.di.BenefitVerifySingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129174)
            if (proxy.a) {
                return proxy.b
            }
        }
        // holder is never read, so any parameters passed at resolution are ignored.
        return BenefitVerifyImpl()
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.BenefitVerifySingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129175).a) {
        }
    }
}
