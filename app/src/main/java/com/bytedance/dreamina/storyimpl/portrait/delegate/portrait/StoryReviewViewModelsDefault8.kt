/*
 * Produces the ViewModelStore for a view model. invoke reads ownerLazy.value, which creates the
 * owner on first access, and then returns that owner's viewModelStore. Later calls get the same
 * owner instance from the Lazy. When the hook field is set, a result whose a flag is true
 * substitutes its b value as the store.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class StoryReviewViewModelsDefault8(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(): ViewModelStore {
        return if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 45108)
            if (patchProxyResult.a) {
                patchProxyResult.b as ViewModelStore
            } else {
                ownerLazy.value.viewModelStore
            }
        } else {
            ownerLazy.value.viewModelStore
        }
    }

    init {
        // Hotfix hook; its result is ignored here.
        if (changeQuickRedirect != null) {
            PatchProxy.a(ownerLazy, this, changeQuickRedirect, false, 45107)
        }
    }
}
