/*
 * Koin definition that builds an ActivityCenterRepository; the repository takes no dependencies,
 * so the scope and call parameters go unused.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.activitycenter.ActivityCenterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityCenterRepositoryDefinition : (Scope, ParametersHolder) -> ActivityCenterRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityCenterRepository {
        return ActivityCenterRepository()
    }
}
