/*
 * Turns an owner producer into a zero-argument function whose invoke first checks the static
 * changeQuickRedirect. If that check does not return early, the call goes to the producer.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Resolves the view model store owner from the given producer.
 */
class FloatingInputBoxOwnerLambda(
    private val function: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(function, this, redirect, false, 41804)
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // A true a flag on the proxy result returns b cast to ViewModelStoreOwner, skipping
            // the producer.
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 41805)
            if (patchResult.a) {
                return patchResult.b as ViewModelStoreOwner
            }
        }
        // There is no caching here, so each invoke runs the producer again.
        return function.invoke()
    }

    /**
     * The static is shared by all instances; while it is null, the proxy is never called.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
