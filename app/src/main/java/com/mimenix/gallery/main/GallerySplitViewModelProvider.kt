/*
 * Resolves a GallerySplitViewModel through Koin when invoked, so it can act as a lazy factory for
 * a fragment. Each call reads the store owner, the creation extras and the fragment's Koin scope
 * at that moment. When no extrasProvider is given, the fragment's default extras are used. These
 * go to resolveViewModel with the qualifier and parameters, and it returns the instance kept in
 * that store or creates one.
 */
package com.mimenix.gallery.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.mimenix.gallery.GallerySplitViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class GallerySplitViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeOwnerProvider: Function0<ViewModelStoreOwner>,
        private val extrasProvider: Function0<CreationExtras>?,
        private val parameters: Function0<ParametersHolder>?
) : Function0<GallerySplitViewModel> {
    private val androidScope: Scope
        /**
         * This is a getter rather than a stored value, so the scope is looked up from the fragment
         * each time invoke runs.
         */
        @OptIn(KoinInternalApi::class) get() = fragment.getKoinScope()

    @OptIn(KoinInternalApi::class)
    override fun invoke(): GallerySplitViewModel {
        return resolveViewModel(
                viewModelStore = storeOwnerProvider().viewModelStore,
                extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
                scope = androidScope,
                vmClass = GallerySplitViewModel::class,
                qualifier = qualifier,
                parameters = parameters
        )
    }
}
