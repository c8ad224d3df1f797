/*
 * Picks a ViewModelProvider.Factory by resolving the owner from ownerLazy. It prefers that owner's
 * default factory and otherwise falls back to the captured fragment's default factory. Each
 * instance holds its own fragment and owner Lazy, so there is no shared INSTANCE. If
 * changeQuickRedirect is set, invoke first calls PatchProxy.a and returns the result's b when a is
 * true.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model factory: the owner's default factory if it has one,
 * otherwise the fragment's default factory.
 */
class StoryReviewStatusDelegateSpecialInlinedViewModelsDefault10(
    internal val fragment: Fragment,
    internal val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, ownerLazy, this, redirect, false, 45094)
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 45095)
            if (result.a) {
                return result.b as ViewModelProvider.Factory
            }
        }
        // Reading value resolves the owner on the first call and reuses that same owner
        // afterwards.
        val owner: ViewModelStoreOwner = ownerLazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // Example: an owner that is a Fragment or ComponentActivity implements
        // HasDefaultViewModelProviderFactory, so its own factory is used. For an owner that
        // implements only ViewModelStoreOwner, the safe cast gives null and the fragment's factory
        // is used instead.
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
