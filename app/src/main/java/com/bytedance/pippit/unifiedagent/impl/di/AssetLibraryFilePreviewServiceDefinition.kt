/*
 * Koin definition function that supplies the asset-library file preview service; each call builds
 * a new UnifiedAgentLibraryFilePreviewService and reads neither the scope nor the caller's
 * parameters.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentLibraryFilePreviewService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetLibraryFilePreviewServiceDefinition : Function2<Scope, ParametersHolder, AssetLibraryFilePreviewService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AssetLibraryFilePreviewService {
        return UnifiedAgentLibraryFilePreviewService()
    }
}
