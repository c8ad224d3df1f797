/*
 * Koin definition function creating a ProducerImageFragmentModel when given a Scope and
 * ParametersHolder.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProducerImageFragmentModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // The model is built with no arguments, so injection parameters and scoped dependencies
        // play no part.
        return ProducerImageFragmentModel()
    }
}
