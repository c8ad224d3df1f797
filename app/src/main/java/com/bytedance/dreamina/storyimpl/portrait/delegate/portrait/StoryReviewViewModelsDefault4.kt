/*
 * Supplies CreationExtras on demand as a Kotlin function object. invoke first asks the optional
 * extrasProducer. If that producer is absent or returns null, invoke reads the owner from
 * ownerLazy and uses that owner's default creation extras, or CreationExtras.Empty when the owner
 * has no default factory. When the static hook field is set, the hook is consulted before this
 * fallback chain, and a false a flag falls through to it.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class StoryReviewViewModelsDefault4(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Per-instance field, transient and volatile; nothing in this class reads or writes it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(): CreationExtras {
        return if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 45101)
            if (patchProxyResult.a) {
                patchProxyResult.b as CreationExtras
            } else {
                val extras = extrasProducer?.invoke()
                if (extras != null) {
                    extras
                } else {
                    // Reading ownerLazy.value may create the owner, so this happens only when no
                    // explicit extras were produced.
                    val owner = ownerLazy.value
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                }
            }
        } else {
            val extras = extrasProducer?.invoke()
            if (extras != null) {
                extras
            } else {
                val owner = ownerLazy.value
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }

    init {
        // Hotfix hook; its result is ignored here.
        if (changeQuickRedirect != null) {
            PatchProxy.a(extrasProducer, ownerLazy, this, changeQuickRedirect, false, 45100)
        }
    }
}
