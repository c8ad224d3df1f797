/*
 * Builds the default homepage repository for Koin by pulling its remote feed source, data mapper,
 * local repository and card content cache out of the resolving scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.DefaultHomepageRepository
import com.bytedance.pippit.homepageimpl.data.HomepageCardContentCache
import com.bytedance.pippit.homepageimpl.data.HomepageDataMapper
import com.bytedance.pippit.homepageimpl.data.HomepageRemoteFeedDataSource
import com.bytedance.pippit.homepageimpl.data.LocalHomepageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Function2 of Scope and ParametersHolder, the shape of a Koin definition, so the object
 * itself can be passed where a definition lambda is expected.
 */
internal object DefaultHomepageRepositoryFactory : Function2<Scope, ParametersHolder, DefaultHomepageRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultHomepageRepository {
        return DefaultHomepageRepository(
            remoteFeedDataSource = scope.get<HomepageRemoteFeedDataSource>(),
            dataMapper = scope.get<HomepageDataMapper>(),
            localRepository = scope.get<LocalHomepageRepository>(),
            cardContentCache = scope.get<HomepageCardContentCache>()
        )
    }
}
