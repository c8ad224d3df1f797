/*
 * Produces creation extras for a lazily resolved ViewModelStoreOwner. It tries the caller-supplied
 * provider first, then the owner's defaults, and finally CreationExtras.Empty.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(private val extrasProvider: (() -> CreationExtras?)?, private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if (extrasProvider != null) {
            extras = extrasProvider.invoke()
        }
        // ownerLazy.value is read only when the provider is absent or returned null. An owner that
        // does not implement HasDefaultViewModelProviderFactory leaves extras null.
        if (extras == null) {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.let {
                extras = it.defaultViewModelCreationExtras
            }
        }
        // The Empty fallback means the result is never null.
        return extras ?: CreationExtras.Empty
    }

}
