/*
 * Koin definition that produces a UnifiedAgentThreadShareRepository with no constructor
 * dependencies.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadShareRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnifiedAgentThreadShareRepositoryDefinition : Function2<Scope, ParametersHolder, UnifiedAgentThreadShareRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UnifiedAgentThreadShareRepository {
        // The scope and parameters are ignored, and each call constructs a new repository.
        return UnifiedAgentThreadShareRepository()
    }
}
