/*
 * Koin factory for the daily check-in credit animation coordinator, which gets an
 * AccountServiceProvider wrapping the same scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.commercial.HomepageDailyCheckinCreditAnimationCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The coordinator receives a deferred lookup, so a missing account binding surfaces as null only
 * when it is invoked.
 */
internal val HomepageDailyCheckinCoordinatorFactory: (Scope, ParametersHolder) -> HomepageDailyCheckinCreditAnimationCoordinator =
    { scope: Scope, _: ParametersHolder ->
        HomepageDailyCheckinCreditAnimationCoordinator(
            AccountServiceProvider(scope),
        )
    }
