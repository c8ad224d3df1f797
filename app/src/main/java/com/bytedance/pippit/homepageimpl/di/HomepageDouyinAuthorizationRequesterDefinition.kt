/*
 * A Koin definition for the Douyin authorization requester. It resolves the authorization store
 * from the scope and passes it to the default requester, so the requester uses whichever store
 * instance the scope supplies.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.onboarding.douyin.DefaultHomepageDouyinAuthorizationRequester
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationRequester
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageDouyinAuthorizationRequesterDefinition :
    Function2<Scope, ParametersHolder, HomepageDouyinAuthorizationRequester> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): HomepageDouyinAuthorizationRequester {
        // If no HomepageDouyinAuthorizationStore definition can be found, scope.get throws here,
        // and resolving the requester fails with it.
        return DefaultHomepageDouyinAuthorizationRequester(
            authorizationStore = scope.get<HomepageDouyinAuthorizationStore>(),
        )
    }
}
