/*
 * Returns a fresh SettingsHomepageUnifiedAgentIncrementalRoutingProvider as the
 * HomepageUnifiedAgentIncrementalRoutingProvider each time it is invoked. That type is one of the
 * dependencies HomepageP1GViewStateBuilderFactory requests from the scope, and both arguments here
 * go unused.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.mvi.HomepageUnifiedAgentIncrementalRoutingProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageUnifiedAgentIncrementalRoutingProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageUnifiedAgentIncrementalRoutingProviderFactory : Function2<Scope, ParametersHolder, HomepageUnifiedAgentIncrementalRoutingProvider> {

    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageUnifiedAgentIncrementalRoutingProvider {
        return SettingsHomepageUnifiedAgentIncrementalRoutingProvider()
    }
}
