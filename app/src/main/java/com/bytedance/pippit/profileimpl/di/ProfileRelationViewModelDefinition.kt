/*
 * Builds a ProfileRelationViewModel for Koin from five dependencies resolved in the given scope:
 * the profile repository, follow mutation coordinator, owner header refresher, follow state store
 * and business tracking. Runtime parameters are ignored.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileOwnerHeaderRefresher
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import com.bytedance.pippit.profileimpl.mvi.ProfileBusinessTracking
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileRelationViewModelDefinition : Function2<Scope, ParametersHolder, ProfileRelationViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileRelationViewModel {
        // The follow state store here comes from the scope, while the follow relation refresher
        // definition takes ProfileFollowStateStoreProvider.defaultStore. Whether the two share one
        // store depends on how ProfileFollowStateStore is bound in Koin.
        return ProfileRelationViewModel(
            repository = scope.get<ProfileRepository>(),
            followMutationCoordinator = scope.get<ProfileFollowMutationCoordinator>(),
            ownerHeaderRefresher = scope.get<ProfileOwnerHeaderRefresher>(),
            followStateStore = scope.get<ProfileFollowStateStore>(),
            businessTracking = scope.get<ProfileBusinessTracking>(),
        )
    }
}
