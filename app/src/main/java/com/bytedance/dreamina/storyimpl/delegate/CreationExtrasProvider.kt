/*
 * Supplies CreationExtras for a ViewModel lookup: an explicit producer wins, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class CreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // The lazy owner is only read when no producer is given, and an owner without
        // default-factory support yields Empty.
        return extrasProducer?.invoke() ?: ownerLazy.value
            .let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
