/*
 * Supplies Koin with a DirectGenerationSubmitCoordinator built around the AgentThreadSessionStore
 * resolved from the same scope. A store definition, such as AgentThreadSessionStoreDefinition,
 * must therefore be resolvable from that scope before this coordinator can be made.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationSubmitCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DirectGenerationSubmitCoordinatorDefinition :
    (Scope, ParametersHolder) -> DirectGenerationSubmitCoordinator {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DirectGenerationSubmitCoordinator {
        // An installed hotfix patch may supply the instance instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parametersHolder, this, redirect, false, 96264)
            if (result.a) {
                return result.b as DirectGenerationSubmitCoordinator
            }
        }
        // scope.get throws if no AgentThreadSessionStore definition can be found, so a missing
        // registration fails here rather than later inside the coordinator.
        return DirectGenerationSubmitCoordinator(
            scope.get<AgentThreadSessionStore>(),
        )
    }
}
