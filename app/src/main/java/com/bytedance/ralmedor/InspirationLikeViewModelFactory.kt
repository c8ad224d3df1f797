/*
 * Koin factory function that creates an InspirationLikeViewModel, usable wherever a
 * Scope-and-parameters definition is expected.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InspirationLikeViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Parameters passed at injection time are dropped, and each call returns a new instance.
        return InspirationLikeViewModel()
    }
}
