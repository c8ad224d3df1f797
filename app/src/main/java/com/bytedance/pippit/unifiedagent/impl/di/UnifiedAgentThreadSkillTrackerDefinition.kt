/*
 * Hands Koin a new UnifiedAgentThreadSkillTracker on each invocation, and the tracker takes no
 * dependencies.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentThreadSkillTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnifiedAgentThreadSkillTrackerDefinition : Function2<Scope, ParametersHolder, UnifiedAgentThreadSkillTracker> {
    /**
     * Neither the scope nor the parameters are read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UnifiedAgentThreadSkillTracker = UnifiedAgentThreadSkillTracker()
}
