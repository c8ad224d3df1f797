/*
 * Forwards each call to the wrapped function and returns the ViewModelStoreOwner it produces, with
 * no caching, so every invoke runs the function again.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FunctionStoreOwnerProvider(private val function: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ViewModelStoreOwner {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11076)
        // A supported PatchProxy result is returned without calling the function.
        return if (proxy.isSupported) {
            proxy.result as ViewModelStoreOwner
        } else function.invoke()
    }
}
