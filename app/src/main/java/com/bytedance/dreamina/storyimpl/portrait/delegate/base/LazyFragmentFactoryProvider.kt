/*
 * Resolves the ViewModel factory for a lazily obtained owner, preferring the owner's own default.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class LazyFragmentFactoryProvider(
        private val fragment: Fragment,
        private val lazy: Lazy<ViewModelStoreOwner>
) :
        Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The first lazy.value read initialises the owner and later reads reuse it; an owner
        // lacking HasDefaultViewModelProviderFactory gets the fragment's default factory.
        return lazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory

        }
    }

}
