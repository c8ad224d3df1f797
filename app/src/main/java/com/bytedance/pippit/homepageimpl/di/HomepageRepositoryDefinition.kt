/*
 * Picks the HomepageRepository implementation from the phase-two flag: the shared recommendation
 * repository when enabled, otherwise a RankingHomepageRepository decorating
 * DefaultHomepageRepository.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.config.HomepageExperimentAssignment
import com.bytedance.pippit.homepageimpl.data.DefaultHomepageRepository
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository
import com.bytedance.pippit.homepageimpl.data.HomepageRepository
import com.bytedance.pippit.homepageimpl.data.RankingHomepageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageRepositoryDefinition : Function2<Scope, ParametersHolder, HomepageRepository> {
    override fun invoke(_scope: Scope, _params: ParametersHolder): HomepageRepository {
        // Evaluated once when this single is first created; the preloader definition reads the
        // flag separately, so the two agree only if the flag does not change between their first
        // resolutions.
        return if (HomepageExperimentAssignment.isPhaseTwoEnabled()) {
            _scope.get<HomepageRecommendationRepository>()
        } else {
            RankingHomepageRepository(
                base = _scope.get<DefaultHomepageRepository>()
            )
        }
    }
}
