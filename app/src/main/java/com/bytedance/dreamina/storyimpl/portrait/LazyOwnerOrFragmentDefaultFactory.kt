/*
 * Picks a ViewModel factory: the lazily obtained owner's default factory when that owner
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy

class LazyOwnerOrFragmentDefaultFactory(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ViewModelProvider.Factory {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11075)
        if (proxy.isSupported) return proxy.result as ViewModelProvider.Factory
        // Reading the lazy value may run its initializer, and a supported PatchProxy result skips
        // this. Example: an owner that only implements ViewModelStoreOwner falls through to the
        // fragment's factory.
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
