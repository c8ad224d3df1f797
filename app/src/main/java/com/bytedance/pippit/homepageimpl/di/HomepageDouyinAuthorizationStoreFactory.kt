/*
 * Supplies a HomepageDouyinAuthorizationStore by building a new
 * SharedPreferencesHomepageDouyinAuthorizationStore on each invoke. Its (Scope, ParametersHolder)
 * signature matches the shape of a Koin definition, but neither argument is read.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationStore
import com.bytedance.pippit.homepageimpl.onboarding.douyin.SharedPreferencesHomepageDouyinAuthorizationStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageDouyinAuthorizationStoreFactory :
    Function2<Scope, ParametersHolder, HomepageDouyinAuthorizationStore> {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): HomepageDouyinAuthorizationStore {
        // The store is constructed with no arguments, so the result does not depend on what the
        // scope holds.
        return SharedPreferencesHomepageDouyinAuthorizationStore()
    }
}
