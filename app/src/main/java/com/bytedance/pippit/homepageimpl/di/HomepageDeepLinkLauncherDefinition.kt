/*
 * Gives Koin a HomepageDeepLinkLauncher implemented by DefaultHomepageDeepLinkLauncher, without
 * consulting the scope or the call parameters.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageDeepLinkLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageDeepLinkLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageDeepLinkLauncherDefinition : (Scope, ParametersHolder) -> HomepageDeepLinkLauncher {

    override fun invoke(_scope: Scope, definitionParameters: ParametersHolder): HomepageDeepLinkLauncher {
        // A new instance comes back from each invocation; any reuse is decided by the registering
        // module.
        return DefaultHomepageDeepLinkLauncher()
    }
}
