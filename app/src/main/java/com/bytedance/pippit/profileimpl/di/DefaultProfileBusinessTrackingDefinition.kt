/*
 * Koin definition that returns DefaultProfileBusinessTracking typed as the ProfileBusinessTracking
 * interface, so injected callers see only the interface.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.mvi.DefaultProfileBusinessTracking
import com.bytedance.pippit.profileimpl.mvi.ProfileBusinessTracking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultProfileBusinessTrackingDefinition : (Scope, ParametersHolder) -> ProfileBusinessTracking {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileBusinessTracking {
        // The single constructor dependency is resolved from the scope by its declared parameter
        // type; Koin throws if no definition for that type exists.
        return DefaultProfileBusinessTracking(scope.get())
    }
}
