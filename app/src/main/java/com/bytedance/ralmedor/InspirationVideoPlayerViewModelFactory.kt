/*
 * Builds an InspirationVideoPlayerViewModel for Koin through a function taking a Scope and
 * ParametersHolder.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InspirationVideoPlayerViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Any parameters supplied when requesting this view model are ignored; a new default
        // instance comes back each time.
        return InspirationVideoPlayerViewModel()
    }
}
