/*
 * Creates a ProfileDescriptionEditViewModel with no dependencies.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.mvi.ProfileDescriptionEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileDescriptionEditViewModelDefinition : Function2<Scope, ParametersHolder, ProfileDescriptionEditViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileDescriptionEditViewModel {
        // The scope and parameters holder are both unused, so each call gives a new instance.
        return ProfileDescriptionEditViewModel()
    }
}
