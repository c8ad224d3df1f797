/*
 * Koin factory that builds the default commercial top bar provider. It pulls four dependencies
 * from the scope: the owner data source, the fixture provider, the cache store and the daily
 * check-in animation coordinator.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.commercial.DefaultHomepageCommercialTopBarProvider
import com.bytedance.pippit.homepageimpl.commercial.FixtureHomepageCommercialTopBarProvider
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialOwnerDataSource
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarCacheStore
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarProvider
import com.bytedance.pippit.homepageimpl.commercial.HomepageDailyCheckinCreditAnimationCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get throws if its type has no definition in this scope. Arguments are passed by position,
 * so their order must follow the constructor's parameter order.
 */
internal val HomepageCommercialTopBarProviderFactory: (Scope, ParametersHolder) -> HomepageCommercialTopBarProvider =
    { scope: Scope, _: ParametersHolder ->
        DefaultHomepageCommercialTopBarProvider(
            scope.get<HomepageCommercialOwnerDataSource>(),
            scope.get<FixtureHomepageCommercialTopBarProvider>(),
            scope.get<HomepageCommercialTopBarCacheStore>(),
            scope.get<HomepageDailyCheckinCreditAnimationCoordinator>(),
        )
    }
