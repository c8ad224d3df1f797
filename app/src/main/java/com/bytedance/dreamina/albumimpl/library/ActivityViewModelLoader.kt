/*
 * Resolves the album view model through Koin on each call. It stores it in the view model store of
 * whichever owner ownerProducer returns at that moment, so the choice of owner decides which
 * callers share one instance.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ActivityViewModelLoader(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DreaminaAlbumViewModel {
    /**
     * Creation extras fall back to the fragment's defaults when no producer is given, and
     * resolution uses the fragment's own Koin scope.
     */
    override fun invoke(): DreaminaAlbumViewModel = resolveViewModel(
        DreaminaAlbumViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters,
    )
}
