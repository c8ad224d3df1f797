/*
 * Supplies Koin with a UserAssetServiceImpl built without dependencies, unless a hotfix redirect
 * set in the companion is present and PatchProxy reports that it handled the call.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.user_asset.UserAssetServiceImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserAssetSingleDefinition :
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
            com.lemon.clipmonetize.infra.di.UserAssetSingleDefinition.changeQuickRedirect
        // With no redirect, the method skips PatchProxy and goes directly to construction.
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129170)
            if (proxy.a) {
                return proxy.b
            }
        }
        return UserAssetServiceImpl()
    }

    init {
        // Reads the same static redirect as invoke; the && ensures PatchProxy is called during
        // construction only when one is set.
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.UserAssetSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129171).a) {
        }
    }
}
