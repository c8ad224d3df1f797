/*
 * Returns the default factory of the lazily obtained owner if it provides one, falling back to the
 * fragment's default factory, so a factory is always returned on the normal path.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy

class LazyOwnerOrFragmentFactory(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ViewModelProvider.Factory {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11079)
        if (proxy.isSupported) return proxy.result as ViewModelProvider.Factory
        // A non-null owner factory wins; an owner without HasDefaultViewModelProviderFactory makes
        // the safe cast null and selects the fragment factory.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
