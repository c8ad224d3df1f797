/*
 * Koin factory that constructs a new SharedPreferencesHomepageCommercialTopBarCacheStore on each
 * invocation. It ignores both the scope and the parameters, so it needs no other bindings.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarCacheStore
import com.bytedance.pippit.homepageimpl.commercial.SharedPreferencesHomepageCommercialTopBarCacheStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HomepageCommercialTopBarCacheStoreFactory: (Scope, ParametersHolder) -> HomepageCommercialTopBarCacheStore =
    { _: Scope, _: ParametersHolder ->
        SharedPreferencesHomepageCommercialTopBarCacheStore()
    }
