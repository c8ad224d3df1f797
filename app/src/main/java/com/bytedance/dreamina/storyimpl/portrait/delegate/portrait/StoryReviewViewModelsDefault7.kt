/*
 * Adapts an owner-producing function into a () -> ViewModelStoreOwner object. invoke calls
 * ownerProducer afresh on every invocation with no caching, so any reuse of the owner has to come
 * from the caller, for example a Lazy. When the static hook field is set and its result's a flag
 * is true, that result's b value is returned instead.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class StoryReviewViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(): ViewModelStoreOwner {
        return if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 45106)
            if (patchProxyResult.a) {
                patchProxyResult.b as ViewModelStoreOwner
            } else {
                ownerProducer()
            }
        } else {
            ownerProducer()
        }
    }

    init {
        // Hotfix hook; its result is ignored here.
        if (changeQuickRedirect != null) {
            PatchProxy.a(ownerProducer, this, changeQuickRedirect, false, 45105)
        }
    }
}
