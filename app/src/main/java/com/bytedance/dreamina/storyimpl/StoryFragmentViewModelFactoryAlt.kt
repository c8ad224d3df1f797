/*
 * Chooses the ViewModelProvider.Factory to use. It takes a redirect's result when a redirect is
 * registered, otherwise the store owner's default factory, otherwise the default factory of the
 * given fragment. Resolving ownerLazy.value on each call initializes the owner on the first call
 * and reuses it afterwards.
 */
package com.bytedance.dreamina.storyimpl

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentViewModelFactoryAlt(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // When a redirect exists, the constructor hands it the fragment and the owner Lazy, and
        // its answer does not alter construction.
        if (redirect != null && PatchProxy.a(fragment, ownerLazy, this, redirect, false, 38938).a) {
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        val redirect = changeQuickRedirect
        // A loaded hotfix patch may supply the result instead of this body.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 38939)
            if (result.a) {
                return result.b as ViewModelProvider.Factory
            }
        }
        val owner = ownerLazy.value
        // A null from this safe cast, for an owner without a default factory, sends the choice to
        // the fragment.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = factoryOwner?.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

    companion object {
        /**
         * Static slot shared by every instance; when it is null, no redirect is consulted.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
