/*
 * Koin definition that creates a ProfileOwnerPreloadCoordinator, pulling both of its constructor
 * dependencies from the scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileOwnerPreloadCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileOwnerPreloadCoordinatorDefinition : (Scope, ParametersHolder) -> ProfileOwnerPreloadCoordinator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileOwnerPreloadCoordinator {
        // Type inference on each scope.get() picks the definition; caller-supplied parameters are
        // ignored, so nothing here varies per injection request.
        return ProfileOwnerPreloadCoordinator(
            scope.get(),
            scope.get()
        )
    }
}
