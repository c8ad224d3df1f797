/*
 * Creates an InspirationReviewStatusViewModel for Koin via a function of Scope and
 * ParametersHolder.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStatusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InspirationReviewStatusViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // The view model takes no constructor arguments, so neither scope lookups nor injection
        // parameters are needed here.
        return InspirationReviewStatusViewModel()
    }
}
