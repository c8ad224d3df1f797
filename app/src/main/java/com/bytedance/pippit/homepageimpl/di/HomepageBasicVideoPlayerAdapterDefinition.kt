/*
 * Builds a HomepageBasicVideoPlayerAdapter for Koin around a HomepageBasicVideoPlayerLauncher
 * resolved from the requesting scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageBasicVideoPlayerAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageBasicVideoPlayerLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageBasicVideoPlayerAdapterDefinition : (Scope, ParametersHolder) -> HomepageBasicVideoPlayerAdapter {

    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): HomepageBasicVideoPlayerAdapter {
        // The launcher is looked up on every invocation, so its definition must be visible from
        // this scope or Koin fails the resolution; call parameters go unused.
        return HomepageBasicVideoPlayerAdapter(
            scope.get<HomepageBasicVideoPlayerLauncher>()
        )
    }
}
