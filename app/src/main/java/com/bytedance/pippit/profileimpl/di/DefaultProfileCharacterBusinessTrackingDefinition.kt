/*
 * Koin definition that hands out DefaultProfileCharacterBusinessTracking as the
 * ProfileCharacterBusinessTracking interface; it has no dependencies, so neither scope nor
 * parameters are read.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.mvi.DefaultProfileCharacterBusinessTracking
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterBusinessTracking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultProfileCharacterBusinessTrackingDefinition :
    (Scope, ParametersHolder) -> ProfileCharacterBusinessTracking {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileCharacterBusinessTracking {
        return DefaultProfileCharacterBusinessTracking()
    }
}
