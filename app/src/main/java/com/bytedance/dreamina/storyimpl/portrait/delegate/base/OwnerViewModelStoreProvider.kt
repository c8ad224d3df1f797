/*
 * Hands out the ViewModelStore of an owner that is looked up lazily, so ViewModels obtained
 * through it live in that owner's store.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Implements Function0 so it fits wherever a () -> ViewModelStore is expected.
 */
class OwnerViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                ownerLazy,
                this,
                redirect,
                false,
                44499
            ).a
        ) {
        }
    }

    override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 44500)
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as ViewModelStore
                return result
            }
        }
        // The first invoke resolves ownerLazy and the Lazy keeps that owner; its viewModelStore is
        // read anew on every call rather than cached here.
        return ownerLazy.value.viewModelStore
    }
}
