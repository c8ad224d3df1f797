/*
 * Builds a ProfileCharacterDetailViewModel for Koin from three dependencies resolved in the given
 * scope: the character repository, the role gateway and the business tracking. The parameters
 * holder is never read.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileCharacterRepository
import com.bytedance.pippit.profileimpl.data.ProfileCharacterRoleGateway
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterBusinessTracking
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileCharacterDetailViewModelDefinition : Function2<Scope, ParametersHolder, ProfileCharacterDetailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileCharacterDetailViewModel {
        // These are the same three types, in the same named order, that the list view model
        // definition resolves. Any one missing in the scope makes Koin's get throw.
        return ProfileCharacterDetailViewModel(
            repository = scope.get<ProfileCharacterRepository>(),
            roleGateway = scope.get<ProfileCharacterRoleGateway>(),
            tracking = scope.get<ProfileCharacterBusinessTracking>(),
        )
    }
}
