/*
 * Chooses which repository serves as the HomepageInitialDataPreloader from the phase-two
 * experiment flag, resolving the chosen implementation from the scope rather than constructing it.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.config.HomepageExperimentAssignment
import com.bytedance.pippit.homepageimpl.data.DefaultHomepageRepository
import com.bytedance.pippit.homepageimpl.data.HomepageInitialDataPreloader
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageInitialDataPreloaderDefinition : Function2<Scope, ParametersHolder, HomepageInitialDataPreloader> {
    override fun invoke(_scope: Scope, _params: ParametersHolder): HomepageInitialDataPreloader {
        // The flag is read once, when this single is first created, so a later change does not
        // swap the preloader; when true, the preloader is the same shared recommendation
        // repository instance.
        return if (HomepageExperimentAssignment.isPhaseTwoEnabled()) {
            _scope.get<HomepageRecommendationRepository>()
        } else {
            // DefaultHomepageRepository must be resolvable from the scope on this path, or get
            // throws.
            _scope.get<DefaultHomepageRepository>()
        }
    }
}
