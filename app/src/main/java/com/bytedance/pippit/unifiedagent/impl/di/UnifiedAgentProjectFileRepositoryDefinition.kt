/*
 * Koin definition that builds the project file repository, handing it the account service resolved
 * from the scope.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentProjectFileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnifiedAgentProjectFileRepositoryDefinition : Function2<Scope, ParametersHolder, UnifiedAgentProjectFileRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UnifiedAgentProjectFileRepository {
        // Resolution throws if no IAccountService is registered, and parameters passed by the
        // caller are not read.
        return UnifiedAgentProjectFileRepository(p1.get<IAccountService>())
    }
}
