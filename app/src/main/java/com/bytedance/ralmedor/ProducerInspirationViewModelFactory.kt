/*
 * Gives Koin a definition function, taking a Scope and a ParametersHolder, that builds
 * InspirationViewModel instances.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProducerInspirationViewModelFactory: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Each call returns a newly constructed view model; the scope and holder go unused.
        return InspirationViewModel()
    }
}
