/*
 * Gives Koin a definition function, taking a Scope and a ParametersHolder, that builds
 * InspirationHotTieredPageViewModel instances.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.explore.InspirationHotTieredPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProducerInspirationHotTieredPageViewModelFactory: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Each call builds a new view model with no constructor arguments, so nothing is taken
        // from the scope or parameters.
        return InspirationHotTieredPageViewModel()
    }
}
