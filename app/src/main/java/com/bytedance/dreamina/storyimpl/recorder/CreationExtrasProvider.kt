/*
 * Resolves the CreationExtras for creating a ViewModel each time it is invoked, using a fixed
 * order of preference. A caller-supplied producer wins when it is present and returns non-null.
 * Otherwise the lazily resolved ViewModelStoreOwner supplies its default extras if it implements
 * HasDefaultViewModelProviderFactory. CreationExtras.Empty is the last resort, so the normal path
 * never returns null.
 */
package com.bytedance.dreamina.storyimpl.recorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Uses the given producer's extras, else the owner's default extras, else [CreationExtras.Empty].
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(extrasProducer, lazy, this, redirect, false, 45676).a) {
        }
    }

    override fun invoke(): CreationExtras {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 45677)
            if (dispatch.a) {
                return dispatch.b as CreationExtras
            }
        }
        // A missing producer and a producer that returns null are handled the same way: both fall
        // through to the owner.
        val producer = extrasProducer
        if (producer != null) {
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading lazy.value runs the owner lookup only on first access, and later invocations
        // reuse the same owner.
        val owner = lazy.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelCreationExtras: CreationExtras? =
            hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
        // Example: if the owner is a plain ViewModelStoreOwner without default-factory support,
        // the safe cast yields null and Empty is returned.
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
