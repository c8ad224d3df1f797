/*
 * Constructs an InputBoxViewModel with no arguments for Koin; each call ignores the scope and
 * parameters and returns an independent instance.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.widget.InputBoxViewModel

internal object InputBoxViewModelFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> InputBoxViewModel {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): InputBoxViewModel {
        return InputBoxViewModel()
    }
}
