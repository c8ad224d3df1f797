/*
 * Supplies the account object to Koin. Invoked with a scope and parameters, it ignores both and
 * returns AccountFacade.getAccount(), unless an installed patch redirect handles the call first.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sdk.account.api.IBDAccount
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountFacadeAccountFactory : (Scope, ParametersHolder) -> IBDAccount {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 18974)
        }
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): IBDAccount {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parameters, this, redirect, false, 18975)
            // When the proxy reports the call as handled, its returned object is cast to
            // IBDAccount and used instead of the facade's account.
            if (result.a) {
                return result.b as IBDAccount
            }
        }
        return AccountFacade.getAccount()
    }
}
