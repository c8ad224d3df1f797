/*
 * Builds a ProfileCharacterListViewModel for Koin from the character repository, role gateway and
 * business tracking in the given scope. No runtime parameters are read.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileCharacterRepository
import com.bytedance.pippit.profileimpl.data.ProfileCharacterRoleGateway
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterBusinessTracking
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileCharacterListViewModelDefinition : Function2<Scope, ParametersHolder, ProfileCharacterListViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileCharacterListViewModel {
        // Named arguments keep the wiring correct if the constructor's parameter order changes.
        // The detail view model definition resolves the same three types, so both view models use
        // whatever instances the scope supplies for them.
        return ProfileCharacterListViewModel(
            repository = scope.get<ProfileCharacterRepository>(),
            roleGateway = scope.get<ProfileCharacterRoleGateway>(),
            tracking = scope.get<ProfileCharacterBusinessTracking>(),
        )
    }
}
