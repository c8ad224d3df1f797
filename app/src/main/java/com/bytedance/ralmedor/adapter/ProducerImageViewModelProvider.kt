/*
 * Resolves a ProducerImageFragmentModel through Koin on each invocation, keeping it in the
 * ViewModelStore of whichever owner the supplied lambda returns at call time.
 */
package com.bytedance.ralmedor.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ProducerImageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Because the owner lambda runs on every call, a lambda such as ParentFragmentProvider
        // yields the parent's store, so sibling fragments share one model.
        val viewModelStore = owner().viewModelStore
        // Falls back to the fragment's own creation extras when none are supplied
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from this fragment, even when the store belongs to another
        // owner.
        return resolveViewModel(
            ProducerImageFragmentModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
