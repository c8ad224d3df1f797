/*
 * Koin definition that assembles a ProfileOwnerHeaderRefresher from two dependencies resolved out
 * of the current scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileOwnerHeaderRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileOwnerHeaderRefresherDefinition : (Scope, ParametersHolder) -> ProfileOwnerHeaderRefresher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileOwnerHeaderRefresher {
        // The two arguments are looked up by the types the constructor expects; if either type
        // lacks a registration, resolution fails when this runs.
        return ProfileOwnerHeaderRefresher(
            scope.get(),
            scope.get()
        )
    }
}
