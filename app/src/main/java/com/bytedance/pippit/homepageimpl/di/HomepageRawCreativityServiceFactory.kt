/*
 * Provides a HomepageRawCreativityService by returning a new DefaultHomepageRawCreativityService
 * on each call. The Koin scope and the parameter holder passed in are not used.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.DefaultHomepageRawCreativityService
import com.bytedance.pippit.homepageimpl.data.HomepageRawCreativityService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageRawCreativityServiceFactory :
    Function2<Scope, ParametersHolder, HomepageRawCreativityService> {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): HomepageRawCreativityService {
        // No dependencies are taken from the scope here.
        return DefaultHomepageRawCreativityService()
    }
}
