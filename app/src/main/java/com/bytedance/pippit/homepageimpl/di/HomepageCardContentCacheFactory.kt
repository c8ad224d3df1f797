/*
 * Supplies the card content cache binding for Koin, backing the HomepageCardContentCache interface
 * with the SharedPreferences implementation.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.HomepageCardContentCache
import com.bytedance.pippit.homepageimpl.data.SharedPreferencesHomepageCardContentCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageCardContentCacheFactory : Function2<Scope, ParametersHolder, HomepageCardContentCache> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomepageCardContentCache {
        // Needs nothing from the scope, and every call constructs a fresh instance.
        return SharedPreferencesHomepageCardContentCache()
    }
}
