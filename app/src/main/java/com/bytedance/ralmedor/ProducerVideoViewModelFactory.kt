/*
 * Gives Koin a definition function, taking a Scope and a ParametersHolder, that builds VideoVM
 * view models.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.viewmodel.VideoVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProducerVideoViewModelFactory: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Each call makes a new VideoVM, independent of the scope and parameters passed in.
        return VideoVM()
    }
}
