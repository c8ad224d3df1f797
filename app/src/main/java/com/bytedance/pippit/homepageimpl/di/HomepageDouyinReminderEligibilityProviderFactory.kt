/*
 * Builds a DefaultHomepageDouyinReminderEligibilityProvider around whatever
 * HomepageDouyinAuthorizationStore the Koin scope resolves. The provider and the store factory in
 * this package are linked only through that lookup by type, and the passed parameters are ignored.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.onboarding.douyin.DefaultHomepageDouyinReminderEligibilityProvider
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationStore
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinReminderEligibilityProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageDouyinReminderEligibilityProviderFactory :
    Function2<Scope, ParametersHolder, HomepageDouyinReminderEligibilityProvider> {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): HomepageDouyinReminderEligibilityProvider {
        // The scope must already be able to resolve HomepageDouyinAuthorizationStore. If no
        // definition exists, scope.get throws and no provider is created.
        return DefaultHomepageDouyinReminderEligibilityProvider(
            scope.get<HomepageDouyinAuthorizationStore>(),
        )
    }
}
