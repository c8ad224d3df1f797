/*
 * Builds a HomepageWebAdapter for Koin from two collaborators resolved in the requesting scope: a
 * HomepageWebLauncher and a HomepageWebRouteValidator.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebRouteValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageWebAdapterDefinition : (Scope, ParametersHolder) -> HomepageWebAdapter {

    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): HomepageWebAdapter {
        // Both lookups must succeed or Koin fails the whole resolution; the arguments follow the
        // adapter's constructor order, launcher first and validator second.
        return HomepageWebAdapter(
            scope.get<HomepageWebLauncher>(),
            scope.get<HomepageWebRouteValidator>()
        )
    }
}
