/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup, as a function that takes no
 * arguments. It prefers the default factory of the lazily resolved store owner. It falls back to
 * the fragment's own default factory when the owner does not implement
 * HasDefaultViewModelProviderFactory. A set changeQuickRedirect can answer the call first.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatchWithArgs(fragment, ownerLazy, this, patchRedirect, false, 44761)
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.dispatch(
                this,
                patchRedirect,
                false,
                44762
            )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ViewModelProvider.Factory
            }
        }
        // The init block passes only the lazy itself, so the owner is first resolved here, on the
        // first factory request.
        val owner = ownerLazy.value
        val owner2 = owner as? HasDefaultViewModelProviderFactory
        val factory = owner2?.defaultViewModelProviderFactory
        // For example, an owner that is only a ViewModelStoreOwner fails the safe cast, factory is
        // null, and the fragment's factory is returned.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
