/*
 * Creates a ProducerImageModel for Koin through a function of Scope and ParametersHolder.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.viewmodel.ProducerImageModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProducerImageModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Neither argument is used; every request receives a new instance built with its
        // no-argument constructor.
        return ProducerImageModel()
    }
}
