/*
 * Supplies Koin with a HomepageWebLauncher backed by DefaultHomepageWebLauncher, ignoring the
 * scope and the call parameters.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageWebLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageWebLauncherDefinition : (Scope, ParametersHolder) -> HomepageWebLauncher {

    override fun invoke(_scope: Scope, definitionParameters: ParametersHolder): HomepageWebLauncher {
        // Each invocation constructs a new launcher; any reuse depends on the module registration.
        return DefaultHomepageWebLauncher()
    }
}
