/*
 * Produces the fragment's ProducerViewModel through Koin's view-model resolution when invoked, so
 * it can back a lazy property. The store owner, creation extras and parameters come from
 * caller-supplied functions, and none of them is evaluated until the first invocation.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProducerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: () -> ViewModelStoreOwner,
    private val function1: (() -> CreationExtras)?,
    private val function2: (() -> ParametersHolder)?
) : () -> ProducerViewModel {
    // Resolves ProducerViewModel from the owner's store, falling back to the fragment's default extras.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ProducerViewModel {
        // The owner function decides which ViewModelStore keeps the instance, so returning the
        // activity shares one view model with other fragments using that owner.
        val viewModelStore = function().viewModelStore
        val extras = function1?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // An instance already in the store is returned again; otherwise Koin builds one from the
        // fragment's scope, the qualifier and function2's parameters.
        return resolveViewModel(ProducerViewModel::class, viewModelStore, null, extras, qualifier, scope, function2)
    }
}
