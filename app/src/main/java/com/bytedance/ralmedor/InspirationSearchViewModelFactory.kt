/*
 * Koin definition that produces an InspirationSearchViewModel from a Scope and ParametersHolder
 * pair.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.search.InspirationSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InspirationSearchViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Nothing is resolved from the scope; callers' parameters have no effect on the returned
        // instance.
        return InspirationSearchViewModel()
    }
}
