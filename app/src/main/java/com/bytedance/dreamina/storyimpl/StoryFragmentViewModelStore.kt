/*
 * Yields the ViewModelStore of a lazily resolved owner, unless a registered redirect returns one
 * first. The first call reads lazy.value, which creates the owner, and later calls get that same
 * owner back from the Lazy, so the store always comes from one owner.
 */
package com.bytedance.dreamina.storyimpl

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentViewModelStore(private val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The Lazy is offered to a registered redirect, and construction carries on the same way
        // whatever it returns.
        if (redirect != null && PatchProxy.a(lazy, this, redirect, false, 38942).a) {
        }
    }

    override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        // A loaded hotfix patch may supply the result instead of this body.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 38943)
            if (result.a) {
                return result.b as ViewModelStore
            }
        }
        // Reading value here is what triggers the owner's creation the first time.
        return lazy.value.viewModelStore
    }

    companion object {
        /**
         * Shared static; null means invoke always reads the owner's store.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
