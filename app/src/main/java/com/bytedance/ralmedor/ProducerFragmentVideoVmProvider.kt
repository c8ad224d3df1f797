/*
 * Builds the VideoVM for a fragment through Koin and returns it typed only as ViewModel. The store
 * owner, creation extras and parameters come from functions that are read only when invoke runs.
 * The ViewModel is kept in that owner's store, which need not belong to the fragment.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.bytedance.ralmedor.viewmodel.VideoVM

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProducerFragmentVideoVmProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: () -> ViewModelStoreOwner,
    private val function1: (() -> CreationExtras)?,
    private val function2: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = function()
        // With no extras function, the fragment's default creation extras are used instead.
        val creationExtras = function1?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Definitions are looked up in the fragment's own Koin scope, even when the store owner is
        // another component.
        val koinScope = fragment.getKoinScope()
        // A null key lets Koin derive the store key from the class and qualifier, so later calls
        // with the same owner get the stored instance.
        return resolveViewModel(VideoVM::class, owner.viewModelStore, null, creationExtras, qualifier, koinScope, function2)
    }
}
