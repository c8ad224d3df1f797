/*
 * Creates ScenarioToolsViewModel for Koin through its no-argument constructor without touching the
 * scope, so every invocation yields a separate view model.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScenarioToolsViewModelFactory : Function2<Scope, ParametersHolder, ScenarioToolsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ScenarioToolsViewModel {
        return ScenarioToolsViewModel()
    }
}
