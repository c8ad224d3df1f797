/*
 * Returns SizeUtil.dpToPx(2.0f) through a zero-argument Int function, giving the same default as
 * the normal line-height supplier. Before the default is used, each invoke lets a patch registered
 * in the static changeQuickRedirect supply the value, and construction goes through the same
 * redirect check.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.SizeUtil
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BaseSeekbarDelegatePausedLineHeight internal constructor() : Lambda<Int>(0), Function0<Int> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch see the construction.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44458).isSupported) {
        }
    }

    override fun invoke(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44457)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The input matches the normal line height's 2.0f, so the two values stay equal unless a
        // patch changes one of them.
        return SizeUtil.dpToPx(2.0f)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: BaseSeekbarDelegatePausedLineHeight? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.proxy(null, redirect, true, 44456).isSupported) {
                BaseSeekbarDelegatePausedLineHeight()
            } else {
                null
            }
        }
    }
}
