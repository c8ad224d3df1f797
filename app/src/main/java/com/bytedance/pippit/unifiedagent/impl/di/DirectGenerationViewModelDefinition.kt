/*
 * Creates the DirectGenerationViewModel from two dependencies resolved from the scope: the direct
 * generation submit coordinator and the UnifiedAgentThreadRepository. Resolving the coordinator
 * may in turn build the session store it wraps.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DirectGenerationViewModelDefinition : (Scope, ParametersHolder) -> DirectGenerationViewModel {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DirectGenerationViewModel {
        // An installed hotfix patch may supply the instance instead.
        val redirect = changeQuickRedirect
        // When redirect is null, or the check below is false, the patch branch is skipped and the
        // view model is built normally.
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parametersHolder, this, redirect, false, 96273)
            if (result.a) {
                return result.b as DirectGenerationViewModel
            }
        }
        // The coordinator is resolved before the repository because arguments are evaluated in
        // order, and parametersHolder is not passed on.
        return DirectGenerationViewModel(
            scope.get<DirectGenerationSubmitCoordinator>(),
            scope.get<UnifiedAgentThreadRepository>(),
        )
    }
}
