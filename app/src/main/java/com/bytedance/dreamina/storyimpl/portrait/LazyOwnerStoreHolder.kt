/*
 * Returns the ViewModelStore of the owner held in the lazy; reading the lazy value may run its
 * initializer.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy

class LazyOwnerStoreHolder(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ViewModelStore {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11081)
        // A supported PatchProxy result is returned without touching the lazy owner.
        return if (proxy.isSupported) {
            proxy.result as ViewModelStore
        } else lazyOwner.value.viewModelStore
    }
}
