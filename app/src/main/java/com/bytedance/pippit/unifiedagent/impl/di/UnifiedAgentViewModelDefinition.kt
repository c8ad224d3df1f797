/*
 * Builds the UnifiedAgentViewModel from four collaborators resolved from the scope: the thread
 * repository, the input submit coordinator, the thread share repository and the more-menu red dot
 * store. Resolving the coordinator can in turn pull in the pre-check service, the session store
 * and the skill tracker, so all of them must be resolvable from this scope.
 * DirectGenerationViewModelDefinition requests the same thread repository type.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadShareRepository
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentMoreMenuRedDotStore
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnifiedAgentViewModelDefinition : (Scope, ParametersHolder) -> UnifiedAgentViewModel {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UnifiedAgentViewModel {
        // An installed hotfix patch may supply the instance instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parametersHolder, this, redirect, false, 96270)
            if (result.a) {
                return result.b as UnifiedAgentViewModel
            }
        }
        // Arguments go to the constructor by position in the order listed, and parametersHolder is
        // not used on this path.
        return UnifiedAgentViewModel(
            scope.get<UnifiedAgentThreadRepository>(),
            scope.get<UnifiedAgentInputSubmitCoordinator>(),
            scope.get<UnifiedAgentThreadShareRepository>(),
            scope.get<UnifiedAgentMoreMenuRedDotStore>(),
        )
    }
}
