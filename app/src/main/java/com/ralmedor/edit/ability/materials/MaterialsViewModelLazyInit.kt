/*
 * Builds the shared MaterialsViewModel for an activity on demand, as a function usable by a lazy
 * delegate. Each call gathers the activity's ViewModelStore, creation extras and Koin scope, then
 * hands them with the qualifier and parameters to Koin's resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.ralmedor.edit.ability.materials

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MaterialsViewModelLazyInit(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<MaterialsViewModel> {
    override fun invoke(): MaterialsViewModel {
        val viewModelStore = activity.viewModelStore
        // Extras from the caller's producer take precedence, and the activity's default extras
        // apply only when no producer is given.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The Koin scope comes from the activity, so scoped definitions resolve against it.
        val scope = activity.getKoinScope()
        return resolveViewModel(
            MaterialsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
