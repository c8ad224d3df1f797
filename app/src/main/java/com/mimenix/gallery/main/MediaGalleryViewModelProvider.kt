/*
 * Supplies the MediaGalleryViewModel for a fragment from Koin on demand. invoke takes the store
 * from storeOwnerProvider and the fragment's scope. It takes the extras from extrasProvider, or
 * from the fragment's defaults when none was given. resolveViewModel then returns the instance
 * already held in that store or creates a new one.
 */
package com.mimenix.gallery.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MediaGalleryViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<MediaGalleryViewModel> {
    /**
     * This is a getter, not a field, so the fragment's scope is fetched again each time invoke
     * runs.
     */
    @OptIn(KoinInternalApi::class)
    private val androidScope: Scope
        get() = fragment.getKoinScope()

    @OptIn(KoinInternalApi::class)
    override fun invoke(): MediaGalleryViewModel {
        return resolveViewModel(
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = androidScope,
            vmClass = MediaGalleryViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
