/*
 * Resolves a DreaminaAlbumViewModel through Koin each time it is invoked, keeping it in the
 * view-model store of whichever owner the supplied lambda returns, so an activity owner lets its
 * fragments share one instance. Qualifier and parameters pass straight through, while the Koin
 * scope always comes from the fragment.
 */
package com.bytedance.dreamina.albumimpl.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DreaminaAlbumViewModel> {
    override fun invoke(): DreaminaAlbumViewModel {
        val store = owner().viewModelStore
        // Falls back to the fragment's own default creation extras when no extras provider is
        // given.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val clazz = DreaminaAlbumViewModel::class
        return resolveViewModel<DreaminaAlbumViewModel>(clazz, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}
