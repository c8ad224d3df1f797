/*
 * Builds the banner repository by wrapping the HomepageBannerRawService resolved from the same
 * Koin scope in a RawHomepageBannerRepository.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.HomepageBannerRawService
import com.bytedance.pippit.homepageimpl.data.HomepageBannerRepository
import com.bytedance.pippit.homepageimpl.data.RawHomepageBannerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageBannerRepositoryDefinition : Function2<Scope, ParametersHolder, HomepageBannerRepository> {
    override fun invoke(_scope: Scope, _params: ParametersHolder): HomepageBannerRepository {
        // Resolving with get means the raw service must be registered in the container, otherwise
        // Koin throws while creating this repository.
        return RawHomepageBannerRepository(
            rawService = _scope.get<HomepageBannerRawService>()
        )
    }
}
