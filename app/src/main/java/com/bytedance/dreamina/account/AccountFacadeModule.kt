/*
 * Applying this object to a Koin Module registers a factory definition for IBDAccount that
 * delegates to AccountFacadeAccountFactory. Each injection of IBDAccount therefore goes back
 * through the facade instead of reusing one stored instance.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sdk.account.api.IBDAccount
import org.koin.core.module.Module
import org.koin.dsl.binds

object AccountFacadeModule : (Module) -> Unit {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 18978)
        }
    }

    override fun invoke(module: Module) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(module, this, redirect, false, 18976)
            // A handled redirect returns before the factory line runs, so IBDAccount is not
            // registered in this module.
            if (result.a) {
                return
            }
        }
        // Registers the account as a factory in the root scope, bound to IBDAccount
        module.factory<IBDAccount>(definition = AccountFacadeAccountFactory) binds arrayOf(IBDAccount::class)
    }
}
