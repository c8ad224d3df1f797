/*
 * Wraps a producer function so that each call returns the ViewModelStoreOwner it yields. When
 * changeQuickRedirect is set, invoke calls PatchProxy.a first and returns that result's b if a is
 * true. Holding a captured producer, each instance is built separately with no shared INSTANCE.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/** Supplies the view model store owner from the given producer. */
class StoryReviewStatusDelegateSpecialInlinedViewModelsDefault2(
    internal val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(ownerProducer, this, redirect, false, 45096)
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 45097)
            if (result.a) {
                return result.b as ViewModelStoreOwner
            }
        }
        // The producer runs again on every invoke because nothing is cached here. Repeated calls
        // return whatever owner the producer gives each time.
        return ownerProducer.invoke()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
