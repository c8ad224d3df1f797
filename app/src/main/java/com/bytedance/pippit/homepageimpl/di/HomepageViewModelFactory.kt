/*
 * Assembles HomepageViewModel for Koin from ten collaborators resolved out of the scope: the main
 * and banner repositories, the top bar provider, the view state builder, the red dot and Douyin
 * stores, the reminder eligibility provider, the template card reflow store and decorator, and the
 * history notification owner.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarProvider
import com.bytedance.pippit.homepageimpl.data.HomepageBannerRepository
import com.bytedance.pippit.homepageimpl.data.HomepageRepository
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationOwner
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GViewStateBuilder
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolRedDotStore
import com.bytedance.pippit.homepageimpl.mvi.HomepageViewModel
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationStore
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinReminderEligibilityProvider
import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowDecorator
import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Public, unlike the internal repository factories, and shaped as a Koin definition so it can be
 * passed where one is expected.
 */
object HomepageViewModelFactory : Function2<Scope, ParametersHolder, HomepageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomepageViewModel {
        // Each scope.get resolves by type. If any of the ten types has no binding visible from
        // this scope, Koin throws and no view model is built, so every dependency must be
        // registered before this runs.
        return HomepageViewModel(
            repository = scope.get<HomepageRepository>(),
            bannerRepository = scope.get<HomepageBannerRepository>(),
            commercialTopBarProvider = scope.get<HomepageCommercialTopBarProvider>(),
            p1gViewStateBuilder = scope.get<HomepageP1GViewStateBuilder>(),
            toolRedDotStore = scope.get<HomepageToolRedDotStore>(),
            douyinAuthorizationStore = scope.get<HomepageDouyinAuthorizationStore>(),
            douyinReminderEligibilityProvider = scope.get<HomepageDouyinReminderEligibilityProvider>(),
            templateCardReflowStore = scope.get<HomepageTemplateCardReflowStore>(),
            templateCardReflowDecorator = scope.get<HomepageTemplateCardReflowDecorator>(),
            historyTaskNotificationOwner = scope.get<HomepageHistoryTaskNotificationOwner>()
        )
    }
}
