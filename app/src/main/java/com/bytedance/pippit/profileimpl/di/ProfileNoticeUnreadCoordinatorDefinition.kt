/*
 * Koin definition that builds a ProfileNoticeUnreadCoordinator from two collaborators looked up in
 * the scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileNoticeUnreadCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileNoticeUnreadCoordinatorDefinition : (Scope, ParametersHolder) -> ProfileNoticeUnreadCoordinator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileNoticeUnreadCoordinator {
        // Each scope.get() takes its type from the constructor slot it fills, so changing a
        // parameter type changes which definition must be registered.
        return ProfileNoticeUnreadCoordinator(
            scope.get(),
            scope.get()
        )
    }
}
