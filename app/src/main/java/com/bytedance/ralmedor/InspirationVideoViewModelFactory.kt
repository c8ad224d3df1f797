/*
 * Koin factory function returning an InspirationVideoViewModel for a given Scope and parameters.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InspirationVideoViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Both inputs go unused, so the result is always a freshly constructed, argument-free view
        // model.
        return InspirationVideoViewModel()
    }
}
