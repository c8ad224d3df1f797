/*
 * Resolves the DreaminaAlbumViewModel through Koin and keeps it in the ViewModelStore of whatever
 * owner the storeOwner lambda returns. That lambda runs on every invoke, so the owner is looked up
 * at call time. Creation extras and the Koin scope both come from the fragment passed in.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class ActivityViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val store = storeOwner().viewModelStore
        // A null provider, or a provider that returns null, both fall back to the fragment's
        // default creation extras.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            DreaminaAlbumViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
