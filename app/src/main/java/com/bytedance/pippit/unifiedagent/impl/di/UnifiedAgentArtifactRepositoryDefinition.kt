/*
 * Koin definition that builds the artifact repository on top of the thread repository resolved
 * from the same scope.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactRepository
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnifiedAgentArtifactRepositoryDefinition : Function2<Scope, ParametersHolder, UnifiedAgentArtifactRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UnifiedAgentArtifactRepository {
        // Koin's get throws if no UnifiedAgentThreadRepository definition is loaded, so that
        // definition must be registered before this one is resolved.
        return UnifiedAgentArtifactRepository(p1.get<UnifiedAgentThreadRepository>())
    }
}
