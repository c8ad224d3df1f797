/*
 * Builds a ProfileRemoteDataSource around the ProfileRemoteApi resolved from the Koin scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, ProfileRemoteDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileRemoteDataSource {
        // The API instance is the same one that serves as the follow relation reader in
        // ProfileFollowRelationReaderDefinition.
        return ProfileRemoteDataSource(scope.get<ProfileRemoteApi>())
    }
}
