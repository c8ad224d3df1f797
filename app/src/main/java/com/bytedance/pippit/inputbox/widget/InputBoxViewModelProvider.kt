/*
 * Resolves an InputBoxViewModel through Koin on each invocation, in the same steps as the
 * HalfAtPanelViewModel provider. It reads the store from the owner supplier, chooses creation
 * extras, and uses the fragment's Koin scope together with the given qualifier and parameters.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class InputBoxViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: () -> ViewModelStoreOwner,
    private val function1: (() -> CreationExtras)?,
    private val function2: (() -> ParametersHolder)?
) : () -> InputBoxViewModel {
    override fun invoke(): InputBoxViewModel {
        // The store is looked up per call, so the owner supplier decides where the view model
        // lives.
        val viewModelStore = function().viewModelStore
        // Explicit extras take precedence over the fragment's defaults.
        val extras = function1?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            InputBoxViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = function2
        )
    }
}
