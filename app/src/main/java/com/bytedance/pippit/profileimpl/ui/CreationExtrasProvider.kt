/*
 * A callable for places that expect a () -> CreationExtras; it works out the extras each time it
 * is invoked instead of fixing them at construction.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?, val callerLazy : Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Producer first, then the owner's default extras, else empty extras
        return extrasProducer?.invoke()
            ?: (callerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
