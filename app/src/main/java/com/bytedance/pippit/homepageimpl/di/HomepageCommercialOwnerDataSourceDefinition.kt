/*
 * Creates the commercial owner data source and hands it a HomepageCommercialAccountLookup bound to
 * the current scope instead of an already resolved account.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.commercial.DefaultHomepageCommercialOwnerDataSource
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialOwnerDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageCommercialOwnerDataSourceDefinition : Function2<Scope, ParametersHolder, HomepageCommercialOwnerDataSource> {
    override fun invoke(_scope: Scope, _params: ParametersHolder): HomepageCommercialOwnerDataSource {
        // Passing the lookup defers the account fetch to each call, and a missing IBDAccount then
        // yields null rather than an exception.
        return DefaultHomepageCommercialOwnerDataSource(
            bdAccountProvider = HomepageCommercialAccountLookup(_scope)
        )
    }
}
