/*
 * Produces the CreationExtras for creating a ViewModel, preferring an optional caller-supplied
 * producer and otherwise asking the store owner.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class KeyboardDelegateExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through; only a non-null
        // result is returned as is.
        this.extrasProducer?.invoke()?.let {
            var creationExtras = it
            return creationExtras
        }
        // Fall back to the owner's default extras, then to empty extras
        val value by this.ownerLazy
        var result = (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return result
    }
}
