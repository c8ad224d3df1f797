/*
 * Chooses the ViewModelProvider.Factory for a fragment-hosted view model. It uses the lazily
 * resolved owner's default factory when the owner offers one, and otherwise the fragment's own
 * default factory.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(fragment, ownerDelegate, this, redirect, false, 44396).isSupported) {
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        // A loaded hotfix patch may supply the result instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44397)
            if (result.isSupported) {
                return result.result as ViewModelProvider.Factory
            }
        }
        // Reading the Lazy resolves the owner on the first invoke. An owner that is not a
        // HasDefaultViewModelProviderFactory yields null here, which triggers the fragment
        // fallback below.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = factory?.defaultViewModelProviderFactory
        // Because of this fallback, the store owner and the factory can come from different
        // objects. For example, a custom owner without defaults is paired with the fragment's
        // factory.
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
