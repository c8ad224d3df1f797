/*
 * Supplies the ViewModelProvider.Factory for a view model. invoke resolves the owner from
 * ownerLazy and takes its default factory when it implements HasDefaultViewModelProviderFactory.
 * Otherwise it falls back to the fragment's own default factory. When the static hook field is
 * set, a hook result whose a flag is true replaces this choice.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class StoryReviewViewModelsDefault5(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(): ViewModelProvider.Factory {
        return if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 45103)
            if (patchProxyResult.a) {
                patchProxyResult.b as ViewModelProvider.Factory
            } else {
                // There is no Empty fallback here: an owner without a default factory still yields
                // a real factory, taken from the fragment.
                val owner = ownerLazy.value
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
            }
        } else {
            val owner = ownerLazy.value
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
        }
    }

    init {
        // Hotfix hook; its result is ignored here.
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, ownerLazy, this, changeQuickRedirect, false, 45102)
        }
    }
}
