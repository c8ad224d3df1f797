/*
 * Builds the CanvasProjectSessionStore from the Android context and the IAccountService held by
 * the Koin scope.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnifiedAgentSessionStoreDefinition : Function2<Scope, ParametersHolder, CanvasProjectSessionStore> {
    /**
     * androidContext() throws unless the Koin application was started with an Android context, and
     * the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CanvasProjectSessionStore {
        return CanvasProjectSessionStore(
            context = scope.androidContext(),
            accountService = scope.get<IAccountService>(),
        )
    }
}
