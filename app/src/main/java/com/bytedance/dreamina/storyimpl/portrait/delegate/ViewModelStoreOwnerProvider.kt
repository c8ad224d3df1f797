/*
 * Wraps another ViewModelStoreOwner supplier and forwards to it, adding the same hook check as the
 * other providers. When changeQuickRedirect is set and PatchProxy.a returns an a flag of true,
 * that call's b value is returned as the owner instead.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(private val ownerProvider: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(ownerProvider, this, changeQuickRedirect, false, 43662)
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        if (changeQuickRedirect != null) {
            val proxy =
                PatchProxy.a(this, changeQuickRedirect, false, 43663)
            if (proxy.a) {
                return proxy.b as ViewModelStoreOwner
            }
        }
        // The wrapped function is called on every invoke and nothing is cached here, so any
        // caching, such as through a Lazy, must happen in the supplied function.
        return ownerProvider()
    }
}
