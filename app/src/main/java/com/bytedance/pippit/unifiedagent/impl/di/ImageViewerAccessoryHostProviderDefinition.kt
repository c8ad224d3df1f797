/*
 * Koin definition function that answers requests for the image viewer's accessory host provider.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryHostProvider
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentImageViewerAccessoryHostProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageViewerAccessoryHostProviderDefinition : Function2<Scope, ParametersHolder, ImageViewerAccessoryHostProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ImageViewerAccessoryHostProvider {
        // The scope and parameters go unused, since each call builds a new
        // UnifiedAgentImageViewerAccessoryHostProvider with no dependencies.
        return UnifiedAgentImageViewerAccessoryHostProvider()
    }
}
