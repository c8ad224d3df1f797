/*
 * Returns a new SettingsHomepageInputConfigProvider as the HomepageInputConfigProvider on every
 * invoke, ignoring both arguments. HomepageP1GViewStateBuilderFactory asks the scope for this
 * type.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.mvi.HomepageInputConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageInputConfigProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageInputConfigProviderFactory : Function2<Scope, ParametersHolder, HomepageInputConfigProvider> {

    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageInputConfigProvider {
        return SettingsHomepageInputConfigProvider()
    }
}
