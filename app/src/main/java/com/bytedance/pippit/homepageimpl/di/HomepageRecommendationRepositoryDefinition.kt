/*
 * Wires HomepageRecommendationRepository from five collaborators pulled from the Koin scope: the
 * data mapper, the creative query config provider, the creative feed client, the network readiness
 * gate and the local repository.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.HomepageCreativeFeedClient
import com.bytedance.pippit.homepageimpl.data.HomepageCreativeQueryConfigProvider
import com.bytedance.pippit.homepageimpl.data.HomepageDataMapper
import com.bytedance.pippit.homepageimpl.data.HomepageNetworkReadinessGate
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository
import com.bytedance.pippit.homepageimpl.data.LocalHomepageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageRecommendationRepositoryDefinition : Function2<Scope, ParametersHolder, HomepageRecommendationRepository> {
    override fun invoke(_scope: Scope, _params: ParametersHolder): HomepageRecommendationRepository {
        // Each dependency is fetched with get, so creation throws if any of the five types is
        // missing; as a single, this one instance is what both the HomepageRepository and
        // preloader definitions return when phase two is on.
        return HomepageRecommendationRepository(
            mapper = _scope.get<HomepageDataMapper>(),
            configProvider = _scope.get<HomepageCreativeQueryConfigProvider>(),
            feedClient = _scope.get<HomepageCreativeFeedClient>(),
            readinessGate = _scope.get<HomepageNetworkReadinessGate>(),
            localRepository = _scope.get<LocalHomepageRepository>()
        )
    }
}
