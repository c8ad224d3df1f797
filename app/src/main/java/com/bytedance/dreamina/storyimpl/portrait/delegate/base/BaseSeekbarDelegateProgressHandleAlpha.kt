/*
 * Returns a Float through a zero-argument function, 0.0f by default, the opposite of the 1.0f from
 * PauseHandleAlpha. A patch installed in the static changeQuickRedirect can take over construction
 * or invoke, and the companion holds a single shared INSTANCE.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BaseSeekbarDelegateProgressHandleAlpha internal constructor() : Lambda<Float>(0), Function0<Float> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch see the construction.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44463).isSupported) {
        }
    }

    override fun invoke(): Float {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44464)
            if (result.isSupported) {
                return result.result as Float
            }
        }
        // 0.0f here against 1.0f in PauseHandleAlpha is the only difference between the two
        // default values.
        return 0.0f
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: BaseSeekbarDelegateProgressHandleAlpha? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.proxy(null, redirect, true, 44462).isSupported) {
                BaseSeekbarDelegateProgressHandleAlpha()
            } else {
                null
            }
        }
    }
}
