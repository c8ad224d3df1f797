/*
 * Supplies the ViewModelStore of a lazily resolved ViewModelStoreOwner, so the store is looked up
 * at call time rather than when the provider is built. Like the factory and extras providers, it
 * takes a Lazy<ViewModelStoreOwner>; store, factory and extras are the three inputs a
 * ViewModelProvider is built from.
 */
package com.bytedance.dreamina.storyimpl.recorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(lazy, this, redirect, false, 45674).a) {
        }
    }

    override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 45675)
            if (dispatch.a) {
                return dispatch.b as ViewModelStore
            }
        }
        // The first call forces the lazy owner; after that, the store is read from the same owner
        // on each call and is not cached here.
        return lazy.value.viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
