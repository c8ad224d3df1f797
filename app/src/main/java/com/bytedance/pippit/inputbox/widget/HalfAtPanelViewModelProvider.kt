/*
 * Resolves a HalfAtPanelViewModel through Koin each time it is invoked. Each call reads the view
 * model store from the owner supplier, picks creation extras, takes the fragment's Koin scope, and
 * passes these, the qualifier and the parameters supplier to resolveViewModel.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class HalfAtPanelViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: () -> ViewModelStoreOwner,
    private val function1: (() -> CreationExtras)?,
    private val function2: (() -> ParametersHolder)?
) : () -> HalfAtPanelViewModel {
    override fun invoke(): HalfAtPanelViewModel {
        // The owner supplier is called on every invocation, so it decides which store holds the
        // view model.
        val viewModelStore = function().viewModelStore
        // Caller-supplied extras win; without that supplier, the fragment's default creation
        // extras are used.
        val extras = function1?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The parameters supplier is passed in without being called here; null means no
        // parameters.
        return resolveViewModel(
            HalfAtPanelViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = function2
        )
    }
}
