/*
 * Koin definition function that gives a new HalfAtPanelViewModel on each call; it needs no
 * dependencies, so neither the scope nor any passed parameters affect it.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelViewModel

internal object HalfAtPanelViewModelFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> HalfAtPanelViewModel {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): HalfAtPanelViewModel {
        return HalfAtPanelViewModel()
    }
}
