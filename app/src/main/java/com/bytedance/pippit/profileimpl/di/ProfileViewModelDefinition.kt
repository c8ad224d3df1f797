/*
 * Koin definition that assembles ProfileViewModel by resolving all eight of its constructor
 * dependencies from the scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.mvi.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        // Each scope.get() infers its type from its constructor position; a missing registration
        // for any of the eight makes construction fail at resolution time.
        return ProfileViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
