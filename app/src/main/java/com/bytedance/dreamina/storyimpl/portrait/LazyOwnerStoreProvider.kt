/*
 * Exposes the ViewModelStore of the lazily obtained owner as a no-argument function, reading the
 * owner only when invoked.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy

class LazyOwnerStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ViewModelStore {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11077)
        // When PatchProxy reports the call as supported, its result replaces the owner's store.
        return if (proxy.isSupported) {
            proxy.result as ViewModelStore
        } else lazyOwner.value.viewModelStore
    }
}
