/*
 * Builds a ProfileFollowRelationRefresher from the follow relation reader resolved in the Koin
 * scope and from the provider's default follow state store.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationReader
import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationRefresher
import com.bytedance.pippit.profileimpl.data.ProfileFollowStateStoreProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileFollowRelationRefresherDefinition : Function2<Scope, ParametersHolder, ProfileFollowRelationRefresher> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileFollowRelationRefresher {
        // The store comes from ProfileFollowStateStoreProvider.defaultStore, not from the scope. A
        // ProfileFollowStateStore bound in Koin has no effect on this refresher.
        return ProfileFollowRelationRefresher(
            reader = scope.get<ProfileFollowRelationReader>(),
            store = ProfileFollowStateStoreProvider.defaultStore,
        )
    }
}
