/*
 * Supplies CreationExtras for a view model whose store owner is resolved lazily. An installed
 * hotfix redirect answers first. Otherwise the caller's extras come first, then the owner's
 * defaults, then an empty set.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FragmentViewModelExtrasLambda(
    private val function: Function0<CreationExtras?>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(function, lazy, this, redirect, false, 40775).a) {
        }
    }

    override fun invoke(): CreationExtras {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 40776)
            if (result.a) {
                return result.b as CreationExtras
            }
        }
        // Only a non-null result from the caller's function is used. A missing function or a null
        // result falls through to the owner's extras.
        if (function != null) {
            val invoke = function.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        // Reading lazy.value resolves the owner on first use. An owner that does not implement
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
