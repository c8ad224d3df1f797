/*
 * Supplies the ViewModelProvider.Factory used to create a ViewModel, taken from a lazily resolved
 * owner or else the host fragment.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class FactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
    // Prefer the owner's default factory, falling back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory casts to null, so
        // the fragment's factory is used.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
