/*
 * Returns the ViewModelStore of a lazily resolved owner, so view models stored through it live in
 * that owner's store. An installed hotfix redirect may return a store instead.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FragmentViewModelStoreLambda(private val lazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(lazy, this, redirect, false, 40773).a) {
        }
    }

    override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 40774)
            if (result.a) {
                return result.b as ViewModelStore
            }
        }
        // The first read of lazy.value resolves the owner. After that, each call asks the same
        // owner for its current store rather than caching it here.
        return lazy.value.viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
