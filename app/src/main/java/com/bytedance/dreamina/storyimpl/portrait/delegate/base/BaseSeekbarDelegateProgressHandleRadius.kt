/*
 * Returns a Float through a zero-argument function, 0.0f by default, unless a patch registered in
 * the companion's static changeQuickRedirect supplies the value. Construction runs through the
 * same check, and one INSTANCE is shared.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Float-typed, unlike the Int from PauseHandleRadius, so the two radius suppliers cannot stand in
 * for each other as Function0<Int>.
 */
class BaseSeekbarDelegateProgressHandleRadius internal constructor() : Lambda<Float>(0), Function0<Float> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch see the construction.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44466).isSupported) {
        }
    }

    override fun invoke(): Float {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44467)
            if (result.isSupported) {
                // A patched value must be a Float, or this cast throws.
                return result.result as Float
            }
        }
        return 0.0f
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: BaseSeekbarDelegateProgressHandleRadius? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.proxy(null, redirect, true, 44465).isSupported) {
                BaseSeekbarDelegateProgressHandleRadius()
            } else {
                null
            }
        }
    }
}
