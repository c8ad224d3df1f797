/*
 * Chooses the ViewModel factory: the store owner's default factory when it offers one, otherwise
 * the fragment's own default factory.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class KeyboardDelegateFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val value by this.ownerLazy
        // For example, an owner that does not implement HasDefaultViewModelProviderFactory gives
        // null here, so the fragment's factory is returned.
        var defaultViewModelProviderFactory = (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
