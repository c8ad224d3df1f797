/*
 * Koin definition function that builds an Html5ImageViewModel when Koin asks for one.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.htmlimage.Html5ImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class Html5ImageViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Neither the scope nor the parameters are read, so every call yields a fresh,
        // unconfigured instance.
        return Html5ImageViewModel()
    }
}
