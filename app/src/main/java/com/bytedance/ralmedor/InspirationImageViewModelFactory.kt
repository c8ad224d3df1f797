/*
 * Supplies Koin with an InspirationImageViewModel through a function taking a Scope and a
 * ParametersHolder.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InspirationImageViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Both arguments are ignored; each invocation constructs a new view model with no
        // dependencies.
        return InspirationImageViewModel()
    }
}
