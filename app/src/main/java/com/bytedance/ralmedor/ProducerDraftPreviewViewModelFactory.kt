/*
 * Supplies Koin with a ProducerDraftPreviewViewModel via a Scope-and-parameters function.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProducerDraftPreviewViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Scope and parameters are not consulted; each call makes a new instance.
        return ProducerDraftPreviewViewModel()
    }
}
