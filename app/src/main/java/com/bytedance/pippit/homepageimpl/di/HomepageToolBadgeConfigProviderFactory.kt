/*
 * Koin factory that creates a new SettingsHomepageToolBadgeConfigProvider per request. It leaves
 * the scope and the parameters unused, so it depends on no other definitions.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.mvi.HomepageToolBadgeConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageToolBadgeConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HomepageToolBadgeConfigProviderFactory: (Scope, ParametersHolder) -> HomepageToolBadgeConfigProvider =
    { _: Scope, _: ParametersHolder ->
        SettingsHomepageToolBadgeConfigProvider()
    }
