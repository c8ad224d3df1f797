/*
 * Koin definition that assembles the thread repository from two collaborators resolved from the
 * scope: the session store and the SDK mapper.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadSdkMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnifiedAgentThreadRepositoryDefinition : Function2<Scope, ParametersHolder, UnifiedAgentThreadRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UnifiedAgentThreadRepository {
        // Both dependencies are looked up in the same scope on each call, and if either has no
        // definition, get throws and no repository is built.
        return UnifiedAgentThreadRepository(
            p1.get<AgentThreadSessionStore>(),
            p1.get<UnifiedAgentThreadSdkMapper>(),
        )
    }
}
