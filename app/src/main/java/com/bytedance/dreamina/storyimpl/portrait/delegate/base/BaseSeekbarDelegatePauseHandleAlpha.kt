/*
 * Returns a Float through a zero-argument function object, 1.0f by default, while
 * ProgressHandleAlpha returns 0.0f. The static changeQuickRedirect is checked before construction
 * and before each invoke, so a patch can replace the returned value.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BaseSeekbarDelegatePauseHandleAlpha internal constructor() : Lambda<Float>(0), Function0<Float> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch see the construction.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44451).isSupported) {
        }
    }

    override fun invoke(): Float {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44452)
            if (result.isSupported) {
                // Unlike the Int suppliers, a patched result here must be a Float; any other type
                // makes this cast throw.
                return result.result as Float
            }
        }
        // Plain constant; unlike the size suppliers, no SizeUtil conversion is involved.
        return 1.0f
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: BaseSeekbarDelegatePauseHandleAlpha? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.proxy(null, redirect, true, 44450).isSupported) {
                BaseSeekbarDelegatePauseHandleAlpha()
            } else {
                null
            }
        }
    }
}
