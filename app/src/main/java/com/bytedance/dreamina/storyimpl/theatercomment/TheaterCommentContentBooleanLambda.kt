/*
 * Provides a shared (Boolean) -> Unit callback whose invoke ignores its flag and does nothing. The
 * companion creates the single INSTANCE while it initializes, after a hotfix check that can leave
 * it null instead, so callers reading INSTANCE must handle null.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentBooleanLambda private constructor() : (Boolean) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 50958).a) {
        }
    }

    override fun invoke(flag: Boolean) {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: TheaterCommentContentBooleanLambda? = run {
            val changeQuickRedirect2 = changeQuickRedirect
            // changeQuickRedirect is read only once here, during companion initialization, so
            // assigning it later never changes INSTANCE.
            if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 50957).a) {
                TheaterCommentContentBooleanLambda()
            } else {
                null
            }
        }
    }
}
