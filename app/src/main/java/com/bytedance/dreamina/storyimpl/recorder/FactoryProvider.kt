/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup at the moment it is invoked, not at
 * construction. If the owner from the lazy reference implements
 * HasDefaultViewModelProviderFactory, its default factory is used. Otherwise the hosting
 * fragment's default factory is used, so the normal path always yields a factory.
 */
package com.bytedance.dreamina.storyimpl.recorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Uses the owner's default factory, falling back to the fragment's.
 */
class FactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, lazy, this, redirect, false, 45678).a) {
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 45679)
            if (dispatch.a) {
                return dispatch.b as ViewModelProvider.Factory
            }
        }
        // Resolving the owner here defers the lookup until a factory is actually requested.
        val owner = lazy.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        // Example: if the owner is the fragment itself, its own factory is taken; if the owner
        // lacks default-factory support, the cast gives null and the fragment's factory is used
        // instead.
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
