/*
 * Koin definition function for CreditsCollectionServiceImpl that takes the resolving Scope and a
 * ParametersHolder; the arity 2 passed to Lambda matches those two parameters. Before
 * constructing, it lets an installed hotfix redirect answer in its place.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel.CreditsCollectionServiceImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreditsCollectionSingleDefinition :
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
            com.lemon.clipmonetize.infra.di.CreditsCollectionSingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129184)
            // Only a true flag returns the patch value; on false the patch declined, and control
            // falls through to the normal constructor.
            if (proxy.a) {
                return proxy.b
            }
        }
        // Nothing is resolved from scope here, so building this object doesn't depend on any other
        // Koin definition.
        return CreditsCollectionServiceImpl()
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.CreditsCollectionSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129185).a) {
        }
    }
}
