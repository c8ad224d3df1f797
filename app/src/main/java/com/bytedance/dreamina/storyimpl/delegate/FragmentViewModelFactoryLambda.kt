/*
 * Chooses the ViewModelProvider.Factory for a view model whose store owner is resolved lazily. It
 * uses the owner's default factory when the owner offers one, and the fragment's own default
 * factory otherwise. An installed hotfix redirect can supply the factory instead.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<Factory> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, lazy, this, redirect, false, 40777).a) {
        }
    }

    override fun invoke(): Factory {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 40778)
            if (result.a) {
                return result.b as Factory
            }
        }
        // This stays null when the owner does not implement HasDefaultViewModelProviderFactory,
        // and that selects the fragment's factory below.
        var defaultViewModelProviderFactory: Factory? = null
        val owner = lazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        }
        // Example: if the owner is a bare ViewModelStoreOwner with no default factory, the result
        // is fragment.defaultViewModelProviderFactory. If the owner is another fragment, that
        // fragment's factory wins.
        return (if (defaultViewModelProviderFactory != null) defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
