/*
 * Gives Koin a HomepageNativeRouteLauncher implemented by DefaultHomepageNativeRouteLauncher,
 * needing nothing from the scope or the call parameters.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageNativeRouteLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageNativeRouteLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageNativeRouteLauncherDefinition : (Scope, ParametersHolder) -> HomepageNativeRouteLauncher {

    override fun invoke(_scope: Scope, definitionParameters: ParametersHolder): HomepageNativeRouteLauncher {
        // Each invocation creates a separate instance; sharing, if any, comes from how the module
        // registers this definition.
        return DefaultHomepageNativeRouteLauncher()
    }
}
