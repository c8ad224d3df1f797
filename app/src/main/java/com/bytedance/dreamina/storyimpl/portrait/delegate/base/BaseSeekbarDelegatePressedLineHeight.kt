/*
 * Supplies SizeUtil.dpToPx(8.0f) as an Int through a zero-argument function object. Construction
 * and each invoke first consult the companion's static changeQuickRedirect and return early with a
 * patched result when supported. One shared INSTANCE is built at class initialization.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.SizeUtil
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BaseSeekbarDelegatePressedLineHeight internal constructor() : Lambda<Int>(0), Function0<Int> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch see the construction.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44461).isSupported) {
        }
    }

    override fun invoke(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44460)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The 8.0f input is four times the 2.0f used by the normal and paused line-height
        // suppliers.
        return SizeUtil.dpToPx(8.0f)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: BaseSeekbarDelegatePressedLineHeight? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.proxy(null, redirect, true, 44459).isSupported) {
                BaseSeekbarDelegatePressedLineHeight()
            } else {
                null
            }
        }
    }
}
