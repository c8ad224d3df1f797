/*
 * Assembles a HomepageP1GViewStateBuilder from eight dependencies, each resolved by type from the
 * Koin scope in constructor order, while the passed parameters are ignored. Several of these types
 * have factories in this package: the input config, the red-dot store and the unified-agent
 * routing provider. If the scope cannot resolve any one of them, scope.get throws and the builder
 * is not created.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarCacheStore
import com.bytedance.pippit.homepageimpl.mvi.HomepageInputConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GViewStateBuilder
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolBadgeConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolOrderConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolRedDotConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolRedDotStore
import com.bytedance.pippit.homepageimpl.mvi.HomepageUnifiedAgentIncrementalRoutingProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageP1GViewStateBuilderFactory : Function2<Scope, ParametersHolder, HomepageP1GViewStateBuilder> {

    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageP1GViewStateBuilder {
        // The last constructor parameter keeps its default value.
        return HomepageP1GViewStateBuilder(
            scope.get<HomepageToolRedDotConfigProvider>(),
            scope.get<HomepageToolBadgeConfigProvider>(),
            scope.get<HomepageToolOrderConfigProvider>(),
            scope.get<HomepageToolConfigProvider>(),
            scope.get<HomepageToolRedDotStore>(),
            scope.get<HomepageInputConfigProvider>(),
            scope.get<HomepageUnifiedAgentIncrementalRoutingProvider>(),
            scope.get<HomepageCommercialTopBarCacheStore>(),
        )
    }
}
