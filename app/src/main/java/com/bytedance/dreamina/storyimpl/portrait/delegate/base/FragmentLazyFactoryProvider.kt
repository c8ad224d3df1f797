/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved store owner.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class FragmentLazyFactoryProvider(
        private val fragment: Fragment,
        private val lazy: Lazy<ViewModelStoreOwner>
) :
        Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value resolves the owner on the first call only; if it does not implement
        // HasDefaultViewModelProviderFactory, the fragment's default factory is used instead.
        return lazy.value.let {

            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
