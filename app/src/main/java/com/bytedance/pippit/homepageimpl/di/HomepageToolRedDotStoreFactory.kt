/*
 * Supplies the HomepageToolRedDotStore type that HomepageP1GViewStateBuilderFactory requests from
 * the scope. It constructs a new SharedPreferencesHomepageToolRedDotStore on each invoke and
 * ignores both arguments.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.mvi.HomepageToolRedDotStore
import com.bytedance.pippit.homepageimpl.mvi.SharedPreferencesHomepageToolRedDotStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageToolRedDotStoreFactory : Function2<Scope, ParametersHolder, HomepageToolRedDotStore> {

    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageToolRedDotStore {
        return SharedPreferencesHomepageToolRedDotStore()
    }
}
