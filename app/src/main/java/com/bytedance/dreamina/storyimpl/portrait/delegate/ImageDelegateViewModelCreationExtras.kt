/*
 * Supplies CreationExtras for a view model lookup as a function object: the producer's extras win,
 * otherwise the owner's default extras when it offers a default factory, otherwise
 * CreationExtras.Empty.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ImageDelegateViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    // The owner is only resolved when the producer yields no extras.
    override fun invoke(): CreationExtras {
        // A producer that is present but returns null still falls through to the owner.
        return extrasProducer?.invoke() ?: when (val byLazy = lazyOwner.value) {
            is HasDefaultViewModelProviderFactory -> byLazy.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }

}
