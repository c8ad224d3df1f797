/*
 * Resolves creation extras in order: the caller's producer result, then the owner's defaults, then
 * empty extras.
 */
package com.ralmedor.main.history.product

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerResult: CreationExtras? = extrasProducer?.invoke()
        if (extrasProducerResult != null) {
            return extrasProducerResult
        }
        // The lazy owner is resolved only when the producer gives nothing.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get no extras.
            CreationExtras.Empty
        }
    }
}
