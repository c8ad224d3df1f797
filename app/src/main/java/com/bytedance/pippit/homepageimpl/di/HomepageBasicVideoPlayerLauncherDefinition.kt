/*
 * Supplies Koin with a HomepageBasicVideoPlayerLauncher backed by
 * DefaultHomepageBasicVideoPlayerLauncher, using nothing from the scope or the call parameters.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageBasicVideoPlayerLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageBasicVideoPlayerLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageBasicVideoPlayerLauncherDefinition : (Scope, ParametersHolder) -> HomepageBasicVideoPlayerLauncher {

    override fun invoke(_scope: Scope, definitionParameters: ParametersHolder): HomepageBasicVideoPlayerLauncher {
        // Each invocation constructs a fresh instance; whether callers share one depends on how
        // the module registers this definition.
        return DefaultHomepageBasicVideoPlayerLauncher()
    }
}
