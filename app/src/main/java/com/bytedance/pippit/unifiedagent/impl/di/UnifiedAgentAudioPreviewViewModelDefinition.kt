/*
 * Creates the audio preview view model with no dependencies from the scope or the parameters. Like
 * the asset page definition, this object is internal to its module.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnifiedAgentAudioPreviewViewModelDefinition :
    (Scope, ParametersHolder) -> UnifiedAgentAudioPreviewViewModel {
    /**
     * Only a non-null value here routes invoke into the patch branch; otherwise the constructor
     * below runs directly.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UnifiedAgentAudioPreviewViewModel {
        // An installed hotfix patch may supply the instance instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(scope, parametersHolder, this, redirect, false, 96279)
            if (result.a) {
                return result.b as UnifiedAgentAudioPreviewViewModel
            }
        }
        // A fresh instance is made per call, and the parametersHolder passed in is ignored.
        return UnifiedAgentAudioPreviewViewModel()
    }
}
