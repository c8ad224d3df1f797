/*
 * Supplies the ViewModelProvider.Factory for a view model lookup: the owner's default factory when
 * it has one, otherwise the fragment's own.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ImageDelegateViewModelFactory(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner on the first request.
        val byLazy = lazyOwner.value
        return when (byLazy) {
            is HasDefaultViewModelProviderFactory -> byLazy.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }

}
