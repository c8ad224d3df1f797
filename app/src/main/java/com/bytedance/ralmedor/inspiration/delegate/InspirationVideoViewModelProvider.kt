/*
 * Resolves an InspirationVideoViewModel through Koin on every invocation. It uses the store of the
 * owner supplied at that moment, the fragment's Koin scope, and the optional qualifier and
 * parameter supplier. Because the suppliers are deferred until invoke, the provider can be built
 * before the fragment is attached.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class InspirationVideoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> InspirationVideoViewModel {

    override operator fun invoke(): InspirationVideoViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Without an extras supplier, the fragment's own default creation extras are used.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(InspirationVideoViewModel::class, viewModelStore, null, creationExtras, qualifier, scope, parametersProvider)
    }
}
