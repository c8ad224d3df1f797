/*
 * Produces the ViewModelProvider.Factory for ViewModel creation. It prefers a registered
 * redirect's result, then the default factory of the lazily resolved store owner, and finally the
 * fragment's own default factory. Every call reads ownerLazy.value, so the first call is what
 * forces the owner into existence.
 */
package com.bytedance.dreamina.storyimpl

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The arguments are offered to a registered redirect, and construction continues unchanged
        // whatever it returns.
        if (redirect != null && PatchProxy.a(fragment, ownerLazy, this, redirect, false, 38946).a) {
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        val redirect = changeQuickRedirect
        // A loaded hotfix patch may supply the result instead of this body.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 38947)
            if (result.a) {
                return result.b as ViewModelProvider.Factory
            }
        }
        val owner = ownerLazy.value
        // An owner that is not a HasDefaultViewModelProviderFactory turns into null here, and the
        // lookup then falls back to the fragment.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = factoryOwner?.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

    companion object {
        /**
         * Static and shared by all instances; null means invoke always does the
         * owner-then-fragment lookup.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
