/*
 * Gives Koin a definition function, taking a Scope and a ParametersHolder, that builds
 * ImageViewerViewModel instances.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.viewmodel.ImageViewerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProducerImageViewerViewModelFactory: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // The result does not depend on either argument, and every call creates a new instance.
        return ImageViewerViewModel()
    }
}
