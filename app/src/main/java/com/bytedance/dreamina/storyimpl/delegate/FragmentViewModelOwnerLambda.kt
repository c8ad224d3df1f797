/*
 * Wraps a function that produces a ViewModelStoreOwner and returns that function's result on each
 * call, unless an installed hotfix redirect supplies the owner. Nothing is cached here, so the
 * function runs again on every invoke.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FragmentViewModelOwnerLambda(private val function: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(function, this, redirect, false, 40771).a) {
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 40772)
            if (result.a) {
                return result.b as ViewModelStoreOwner
            }
        }
        // Any exception thrown by the wrapped function reaches the caller unchanged.
        return function() as ViewModelStoreOwner
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
