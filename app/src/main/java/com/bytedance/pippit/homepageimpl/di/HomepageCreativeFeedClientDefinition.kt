/*
 * A Koin definition that builds the homepage creative feed client by wrapping the raw creativity
 * service, resolved from the current scope, in a RawHomepageCreativeFeedClient.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.HomepageCreativeFeedClient
import com.bytedance.pippit.homepageimpl.data.HomepageRawCreativityService
import com.bytedance.pippit.homepageimpl.data.RawHomepageCreativeFeedClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageCreativeFeedClientDefinition :
    Function2<Scope, ParametersHolder, HomepageCreativeFeedClient> {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageCreativeFeedClient {
        // scope.get throws if no HomepageRawCreativityService definition can be reached from this
        // scope, so creating the client then fails.
        return RawHomepageCreativeFeedClient(scope.get<HomepageRawCreativityService>())
    }
}
