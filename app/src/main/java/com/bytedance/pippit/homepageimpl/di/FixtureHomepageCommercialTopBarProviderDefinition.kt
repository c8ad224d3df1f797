/*
 * Supplies Koin with a factory that builds a FixtureHomepageCommercialTopBarProvider with no
 * arguments, ignoring both the scope and the parameters it is handed.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.commercial.FixtureHomepageCommercialTopBarProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FixtureHomepageCommercialTopBarProviderDefinition : Function2<Scope, ParametersHolder, FixtureHomepageCommercialTopBarProvider> {
    override fun invoke(_scope: Scope, _params: ParametersHolder): FixtureHomepageCommercialTopBarProvider {
        return FixtureHomepageCommercialTopBarProvider()
    }
}
