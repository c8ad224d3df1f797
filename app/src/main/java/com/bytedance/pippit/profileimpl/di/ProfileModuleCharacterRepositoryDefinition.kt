/*
 * Builds the profile character repository for Koin by resolving the remote API from the given
 * scope and wrapping it in the default repository. The parameters holder is ignored.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileCharacterRepository
import com.bytedance.pippit.profileimpl.data.ProfileDefaultCharacterRepository
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: the default character repository backed by the remote API.
internal object ProfileModuleCharacterRepositoryDefinition : Function2<Scope, ParametersHolder, ProfileCharacterRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileCharacterRepository {
        // The API is resolved with no qualifier and no parameters, so the scope needs an
        // unqualified ProfileRemoteApi definition.
        return ProfileDefaultCharacterRepository(
            scope.get(ProfileRemoteApi::class, null, null)
        )
    }
}
