/*
 * Koin definition that builds the thread file repository, handing it the account service resolved
 * from the scope.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentThreadFileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnifiedAgentThreadFileRepositoryDefinition : Function2<Scope, ParametersHolder, UnifiedAgentThreadFileRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UnifiedAgentThreadFileRepository {
        // Resolution throws if no IAccountService is registered, and parameters passed by the
        // caller are not read.
        return UnifiedAgentThreadFileRepository(p1.get<IAccountService>())
    }
}
