/*
 * Builds a UnifiedAgentThreadSdkMapper around the UnifiedAgentThreadParser resolved from the Koin
 * scope, so a parser definition must be reachable from that scope.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadSdkMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnifiedAgentThreadSdkMapperDefinition : Function2<Scope, ParametersHolder, UnifiedAgentThreadSdkMapper> {
    /**
     * The parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnifiedAgentThreadSdkMapper {
        return UnifiedAgentThreadSdkMapper(
            parser = scope.get<UnifiedAgentThreadParser>(),
        )
    }
}
