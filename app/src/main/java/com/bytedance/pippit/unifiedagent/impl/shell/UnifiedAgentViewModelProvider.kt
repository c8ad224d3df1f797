@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the UnifiedAgent view model from Koin using the owner's store and the creation extras. */
internal class UnifiedAgentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: ParametersDefinition?,
) : () -> UnifiedAgentViewModel {
    override fun invoke(): UnifiedAgentViewModel {
        // The owner is asked on every resolve. A different owner means a different store, and so
        // possibly a different instance.
        val viewModelStore = function.invoke().viewModelStore
        // Falls back to the fragment's own extras when none are supplied
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Definitions come from the fragment's Koin scope even when the store belongs to another
        // owner. An instance already in the store is reused.
        return resolveViewModel(
            UnifiedAgentViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
    }
}
