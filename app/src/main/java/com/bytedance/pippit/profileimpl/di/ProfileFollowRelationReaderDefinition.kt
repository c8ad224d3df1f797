/*
 * Serves the follow relation reader by resolving ProfileRemoteApi from the Koin scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationReader
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileFollowRelationReaderDefinition : Function2<Scope, ParametersHolder, ProfileFollowRelationReader> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileFollowRelationReader {
        // The API object is returned as the reader, which compiles only because ProfileRemoteApi
        // is a ProfileFollowRelationReader.
        return scope.get<ProfileRemoteApi>()
    }
}
