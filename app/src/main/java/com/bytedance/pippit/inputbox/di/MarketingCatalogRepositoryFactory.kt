/*
 * Binds the MarketingCatalogRepository interface to DefaultMarketingCatalogRepository, in Koin's
 * definition function form.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.marketing.DefaultMarketingCatalogRepository
import com.bytedance.pippit.inputbox.marketing.MarketingCatalogRepository

internal object MarketingCatalogRepositoryFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> MarketingCatalogRepository {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): MarketingCatalogRepository {
        // The declared return type stays the interface, so MarketingCreativePanelViewModelFactory
        // asks for MarketingCatalogRepository and not for the default class.
        return DefaultMarketingCatalogRepository()
    }
}
