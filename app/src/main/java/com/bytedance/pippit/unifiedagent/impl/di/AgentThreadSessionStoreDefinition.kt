/*
 * Builds an AgentThreadSessionStore for Koin without taking anything from the scope or the
 * parameters.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AgentThreadSessionStoreDefinition : (Scope, ParametersHolder) -> AgentThreadSessionStore {
    /**
     * Stays null unless something assigns it; while it is null, invoke goes straight to the
     * no-argument constructor below.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AgentThreadSessionStore {
        // An installed hotfix patch may supply the instance instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parametersHolder, this, redirect, false, 96267)
            if (result.a) {
                return result.b as AgentThreadSessionStore
            }
        }
        // Each call that reaches this line makes a new store; whether Koin reuses one depends on
        // how this definition is registered.
        return AgentThreadSessionStore()
    }
}
