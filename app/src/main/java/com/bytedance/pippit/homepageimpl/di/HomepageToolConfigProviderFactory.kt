/*
 * Koin factory that builds a SettingsHomepageToolConfigProvider on every call, using neither the
 * scope nor any supplied parameters.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.mvi.HomepageToolConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageToolConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HomepageToolConfigProviderFactory: (Scope, ParametersHolder) -> HomepageToolConfigProvider =
    { _: Scope, _: ParametersHolder ->
        SettingsHomepageToolConfigProvider()
    }
