/*
 * Assembles the UnifiedAgentInputSubmitCoordinator from three services resolved from the scope:
 * the material security pre-check service, the AgentThreadSessionStore and the thread skill
 * tracker. DirectGenerationSubmitCoordinatorDefinition requests the same store type, so whether
 * the two coordinators share one store depends on how the store is registered.
 * UnifiedAgentViewModelDefinition resolves the coordinator built here.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentThreadSkillTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnifiedAgentInputSubmitCoordinatorDefinition :
    (Scope, ParametersHolder) -> UnifiedAgentInputSubmitCoordinator {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UnifiedAgentInputSubmitCoordinator {
        // An installed hotfix patch may supply the instance instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parametersHolder, this, redirect, false, 96261)
            if (result.a) {
                return result.b as UnifiedAgentInputSubmitCoordinator
            }
        }
        // The three get calls run in argument order, so a missing earlier definition throws before
        // the later types are looked up.
        return UnifiedAgentInputSubmitCoordinator(
            scope.get<MaterialAsyncSecurityPreCheckService>(),
            scope.get<AgentThreadSessionStore>(),
            scope.get<UnifiedAgentThreadSkillTracker>(),
        )
    }
}
