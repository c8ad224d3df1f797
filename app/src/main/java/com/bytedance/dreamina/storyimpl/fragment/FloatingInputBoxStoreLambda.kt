/*
 * Hands out the ViewModelStore of an owner held behind a Lazy, as a zero-argument function. The
 * static changeQuickRedirect is checked first and can supply the store instead of the normal
 * lookup.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class FloatingInputBoxStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(lazy, this, redirect, false, 41806)
        }
    }

    override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // With the redirect set, a true a flag returns b cast to ViewModelStore. A value of
            // another type fails at the cast.
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 41807)
            if (patchResult.a) {
                return patchResult.b as ViewModelStore
            }
        }
        // The first call resolves the owner through the Lazy; later calls reuse that owner and
        // read its current store.
        return lazy.value.viewModelStore
    }

    /**
     * This static is shared across instances and is checked by both the constructor and invoke.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
