/*
 * Returns the ViewModelStore of an owner obtained through a Lazy, so the owner is only resolved
 * when the store is first requested. With changeQuickRedirect set, invoke calls PatchProxy.a first
 * and returns the result's b when a is true. Each instance captures its own Lazy, so there is no
 * shared INSTANCE.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/** Supplies the view model store of the lazily resolved owner. */
class StoryReviewStatusDelegateSpecialInlinedViewModelsDefault3(
    internal val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(ownerLazy, this, redirect, false, 45098)
        }
    }

    override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 45099)
            if (result.a) {
                return result.b as ViewModelStore
            }
        }
        // The Lazy resolves its owner on the first access and keeps it. The viewModelStore is then
        // read from that owner again on each call.
        return ownerLazy.value.viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
