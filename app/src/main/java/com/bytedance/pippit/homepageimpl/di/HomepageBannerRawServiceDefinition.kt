/*
 * Koin factory that returns a new DefaultHomepageBannerRawService without using the scope or
 * parameters; the module registers it as a single, so one instance is shared.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.DefaultHomepageBannerRawService
import com.bytedance.pippit.homepageimpl.data.HomepageBannerRawService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageBannerRawServiceDefinition : Function2<Scope, ParametersHolder, HomepageBannerRawService> {
    override fun invoke(_scope: Scope, _params: ParametersHolder): HomepageBannerRawService {
        return DefaultHomepageBannerRawService()
    }
}
