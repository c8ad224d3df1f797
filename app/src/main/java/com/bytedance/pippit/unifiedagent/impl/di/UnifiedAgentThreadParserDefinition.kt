/*
 * Gives Koin a new UnifiedAgentThreadParser on each invocation, with no dependencies.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnifiedAgentThreadParserDefinition : Function2<Scope, ParametersHolder, UnifiedAgentThreadParser> {
    /**
     * Scope and parameters go unused, since the parser's constructor takes no arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnifiedAgentThreadParser {
        return UnifiedAgentThreadParser()
    }
}
