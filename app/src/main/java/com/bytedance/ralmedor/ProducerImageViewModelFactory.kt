/*
 * Gives Koin a definition function, taking a Scope and a ParametersHolder, that builds ImageVM
 * view models.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.viewmodel.ImageVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProducerImageViewModelFactory: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Each call constructs a new ImageVM; the scope and parameters are never read.
        return ImageVM()
    }
}
