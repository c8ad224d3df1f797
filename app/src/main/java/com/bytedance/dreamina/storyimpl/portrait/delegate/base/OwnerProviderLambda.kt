/*
 * Turns a function returning a ViewModelStoreOwner into a provider that a hotfix patch can
 * intercept. Otherwise it simply forwards each call to that function.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class OwnerProviderLambda(
    private val function: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(function, this, redirect, false, 44390).isSupported) {
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        // A loaded hotfix patch may supply the result instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44391)
            if (result.isSupported) {
                return result.result as ViewModelStoreOwner
            }
        }
        // Nothing is memoised here. The wrapped function runs on each invoke, so whether the same
        // owner comes back each time is decided entirely by that function.
        return function.invoke()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
