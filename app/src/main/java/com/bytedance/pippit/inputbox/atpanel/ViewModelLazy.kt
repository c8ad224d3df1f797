/*
 * Builds HalfAtPanelViewModel through Koin for a fragment and works as a factory for a lazy
 * delegate. On each call it reads the store from the store owner and picks creation extras. It
 * then takes the fragment's Koin scope and passes all of these, with the qualifier and parameters,
 * to resolveViewModel.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner supplier is asked anew on every call, so the store is whatever the supplier
        // returns at that moment.
        val viewModelStore = storeOwner().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null key leaves the store key to Koin's default for this class.
        return resolveViewModel(
            HalfAtPanelViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
