/*
 * Adapts a function returning a ViewModelStoreOwner into a () -> ViewModelStoreOwner object,
 * calling the wrapped function again on every invoke.
 */
package com.bytedance.dreamina.storyimpl.recorder

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ViewModelStoreOwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(function, this, redirect, false, 45672).a) {
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 45673)
            if (dispatch.a) {
                return dispatch.b as ViewModelStoreOwner
            }
        }
        // Nothing is cached here, so if the wrapped function returns different owners over time,
        // so does this provider.
        return function.invoke()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
