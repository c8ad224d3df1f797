/*
 * Koin factory that creates a SettingsHomepageToolRedDotConfigProvider on each call. It ignores
 * both arguments, so it resolves nothing else from the scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.mvi.HomepageToolRedDotConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageToolRedDotConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HomepageToolRedDotConfigProviderFactory: (Scope, ParametersHolder) -> HomepageToolRedDotConfigProvider =
    { _: Scope, _: ParametersHolder ->
        SettingsHomepageToolRedDotConfigProvider()
    }
