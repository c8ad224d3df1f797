/*
 * Builds a HomepageDeepLinkAdapter for Koin around a HomepageDeepLinkLauncher resolved from the
 * requesting scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageDeepLinkAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageDeepLinkLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageDeepLinkAdapterDefinition : (Scope, ParametersHolder) -> HomepageDeepLinkAdapter {

    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): HomepageDeepLinkAdapter {
        // The launcher is looked up on every invocation; if none is registered, Koin fails the
        // resolution. Call parameters are ignored.
        return HomepageDeepLinkAdapter(
            scope.get<HomepageDeepLinkLauncher>()
        )
    }
}
