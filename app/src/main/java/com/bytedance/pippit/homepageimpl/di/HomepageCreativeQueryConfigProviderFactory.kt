/*
 * Koin factory that returns a fresh DefaultHomepageCreativeQueryConfigProvider each time. It reads
 * nothing from the scope or the parameters, so no other binding must exist first.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.DefaultHomepageCreativeQueryConfigProvider
import com.bytedance.pippit.homepageimpl.data.HomepageCreativeQueryConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HomepageCreativeQueryConfigProviderFactory: (Scope, ParametersHolder) -> HomepageCreativeQueryConfigProvider =
    { _: Scope, _: ParametersHolder ->
        DefaultHomepageCreativeQueryConfigProvider()
    }
