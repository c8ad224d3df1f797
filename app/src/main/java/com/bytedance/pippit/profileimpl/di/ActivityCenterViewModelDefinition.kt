/*
 * Builds an ActivityCenterViewModel from the repository and account service found in the Koin
 * scope, ignoring the parameters holder.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.profileimpl.activitycenter.ActivityCenterRepository
import com.bytedance.pippit.profileimpl.activitycenter.ActivityCenterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityCenterViewModelDefinition : Function2<Scope, ParametersHolder, ActivityCenterViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActivityCenterViewModel {
        // Each call resolves both dependencies again, and a missing definition makes the Koin get
        // throw.
        return ActivityCenterViewModel(
            repository = scope.get<ActivityCenterRepository>(),
            accountService = scope.get<IAccountService>(),
        )
    }
}
