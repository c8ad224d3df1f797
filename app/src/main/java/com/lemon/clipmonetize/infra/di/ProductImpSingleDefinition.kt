/*
 * Creates a ProductImp for Koin by first resolving an IProductRequestExtension from the same scope
 * and passing it to the constructor. A hotfix redirect in the companion field, when set, is
 * consulted before any resolution and can return its own value.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.product_service.IProductRequestExtension
import com.lemon.clipmonetize.biz.product_service.ProductImp
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductImpSingleDefinition :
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
            com.lemon.clipmonetize.infra.di.ProductImpSingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129176)
            // A handled patch also skips the dependency lookup below.
            if (proxy.a) {
                return proxy.b
            }
        }
        // Both nulls mean no qualifier and no parameters, so the default IProductRequestExtension
        // binding is used; if Koin has none, get throws and no ProductImp is built.
        val extension = scope.get<IProductRequestExtension>(null, null)
        return ProductImp(extension)
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.ProductImpSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129177).a) {
        }
    }
}
