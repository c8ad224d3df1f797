/*
 * Builds the asset page view model from two file repositories resolved from the Koin scope, one
 * for thread files and one for project files. The object is internal, so only code in the same
 * module can reference it when registering definitions.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetPageViewModel
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentProjectFileRepository
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentThreadFileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnifiedAgentAssetPageViewModelDefinition :
    (Scope, ParametersHolder) -> UnifiedAgentAssetPageViewModel {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UnifiedAgentAssetPageViewModel {
        // An installed hotfix patch may supply the instance instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parametersHolder, this, redirect, false, 96278)
            if (result.a) {
                return result.b as UnifiedAgentAssetPageViewModel
            }
        }
        // Each get resolves by the type argument given, so a missing registration for either
        // repository throws before the view model is constructed.
        return UnifiedAgentAssetPageViewModel(
            scope.get<UnifiedAgentThreadFileRepository>(),
            scope.get<UnifiedAgentProjectFileRepository>(),
        )
    }
}
