/*
 * Koin definition that builds a ProfileCommercialCardStateProvider; its constructor takes no
 * arguments, so neither the scope nor the call parameters are consulted.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.mvi.ProfileCommercialCardStateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileCommercialCardStateProviderDefinition : (Scope, ParametersHolder) -> ProfileCommercialCardStateProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileCommercialCardStateProvider {
        return ProfileCommercialCardStateProvider()
    }
}
