/*
 * Builds a ProfileNoticeViewModel from the notice repository and follow mutation coordinator found
 * in the Koin scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileNoticeRepository
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileNoticeViewModelDefinition : Function2<Scope, ParametersHolder, ProfileNoticeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileNoticeViewModel {
        // The arguments are positional, so their order has to match the constructor's: repository
        // first, then coordinator.
        return ProfileNoticeViewModel(
            scope.get<ProfileNoticeRepository>(),
            scope.get<ProfileFollowMutationCoordinator>(),
        )
    }
}
