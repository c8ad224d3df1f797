/*
 * Delegates each invoke straight to the wrapped function and returns its ViewModelStoreOwner,
 * keeping nothing between calls.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FunctionStoreOwnerWrapper(private val function: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ViewModelStoreOwner {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11080)
        // When PatchProxy reports the call as supported, its result is used and the wrapped
        // function is skipped.
        return if (proxy.isSupported) {
            proxy.result as ViewModelStoreOwner
        } else function.invoke()
    }
}
