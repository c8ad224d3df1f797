/*
 * Builds a MarketingCreativePanelViewModel for Koin and injects its catalog repository from the
 * current scope.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.marketing.MarketingCreativePanelViewModel

internal object MarketingCreativePanelViewModelFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> MarketingCreativePanelViewModel {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): MarketingCreativePanelViewModel {
        // The repository comes from whatever definition Koin holds for MarketingCatalogRepository,
        // such as MarketingCatalogRepositoryFactory; if there is none, get throws.
        return MarketingCreativePanelViewModel(
            _scope.get<com.bytedance.pippit.inputbox.marketing.MarketingCatalogRepository>(),
        )
    }
}
