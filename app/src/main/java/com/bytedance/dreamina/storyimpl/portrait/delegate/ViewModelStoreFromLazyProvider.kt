/*
 * Turns a lazily resolved ViewModelStoreOwner into a ViewModelStore supplier. The owner is
 * resolved on the first invoke, not at construction, so creating this object does not force the
 * Lazy. A set changeQuickRedirect hook can return a store in place of the owner's.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreFromLazyProvider(private val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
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
            PatchProxy.a(lazy, this, changeQuickRedirect, false, 43664)
        }
    }

    override fun invoke(): ViewModelStore {
        if (changeQuickRedirect != null) {
            val proxy =
                PatchProxy.a(this, changeQuickRedirect, false, 43665)
            if (proxy.a) {
                return proxy.b as ViewModelStore
            }
        }
        // Reading lazy.value runs the Lazy initializer on first use, and later calls reuse the
        // same owner, but its viewModelStore is read fresh each time.
        return lazy.value.viewModelStore
    }
}
