/*
 * Provides a shared (Float, Boolean) -> Float function that returns 0.0f whatever it is given,
 * unless a hotfix redirect supplies a replacement result. The companion creates INSTANCE once
 * during initialization, or leaves it null if the hotfix check then reports a redirect.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentFloatBooleanLambda private constructor() : (Float, Boolean) -> Float {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 50961).a) {
        }
    }

    override fun invoke(value: Float, flag: Boolean): Float {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val result = PatchProxy.a(value, flag, this, changeQuickRedirect2, false, 50959)
            if (result.a) {
                // The redirected value is cast with as Float, so a non-Float result throws
                // ClassCastException here instead of falling through to 0.0f.
                return result.b as Float
            }
        }
        // Both arguments are ignored on this path: invoke(3.5f, true) and invoke(-1f, false) each
        // return 0.0f.
        return 0.0f
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: TheaterCommentContentFloatBooleanLambda? = run {
            val changeQuickRedirect2 = changeQuickRedirect
            if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 50960).a) {
                TheaterCommentContentFloatBooleanLambda()
            } else {
                null
            }
        }
    }
}
