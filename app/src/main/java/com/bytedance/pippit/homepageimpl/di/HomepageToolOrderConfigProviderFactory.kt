/*
 * Koin factory that yields a new SettingsHomepageToolOrderConfigProvider per request. The scope
 * and parameters are ignored, so registration order relative to other bindings does not matter.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.mvi.HomepageToolOrderConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageToolOrderConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HomepageToolOrderConfigProviderFactory: (Scope, ParametersHolder) -> HomepageToolOrderConfigProvider =
    { _: Scope, _: ParametersHolder ->
        SettingsHomepageToolOrderConfigProvider()
    }
