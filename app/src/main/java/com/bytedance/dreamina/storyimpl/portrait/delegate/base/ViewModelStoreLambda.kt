/*
 * Provides the ViewModelStore of a lazily resolved owner, putting off resolution of the owner
 * until the store is first requested.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(ownerDelegate, this, redirect, false, 44392).isSupported) {
        }
    }

    override fun invoke(): ViewModelStore {
        // A loaded hotfix patch may supply the result instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44393)
            if (result.isSupported) {
                return result.result as ViewModelStore
            }
        }
        // Each invoke asks the owner for its store again. The Lazy resolves the owner only once,
        // so the same owner is asked every time, and the store it returns decides which view
        // models are shared.
        return ownerDelegate.value.viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
