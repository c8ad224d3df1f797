/*
 * Supplies an Int from SizeUtil.dpToPx(3.0f), while the progress-handle radius supplier returns a
 * Float 0.0f. Each invoke checks the static changeQuickRedirect and returns a patched value when
 * the patch reports support. Otherwise the conversion runs on every call.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.SizeUtil
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BaseSeekbarDelegatePauseHandleRadius internal constructor() : Lambda<Int>(0), Function0<Int> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch see the construction.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44455).isSupported) {
        }
    }

    override fun invoke(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Only this function object is handed to PatchProxy, because invoke takes no arguments
            // to forward.
            val result = PatchProxy.proxy(this, redirect, false, 44454)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return SizeUtil.dpToPx(3.0f)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: BaseSeekbarDelegatePauseHandleRadius? = run {
            val redirect = changeQuickRedirect
            // The type is nullable, but with the redirect still null at this point the constructor
            // runs and INSTANCE is set.
            if (redirect == null || !PatchProxy.proxy(null, redirect, true, 44453).isSupported) {
                BaseSeekbarDelegatePauseHandleRadius()
            } else {
                null
            }
        }
    }
}
