/*
 * Holds one reusable (Boolean) -> Unit callback with an empty invoke, so any flag passed to it is
 * dropped. INSTANCE is built when the companion initializes, unless the hotfix check at that
 * moment reports a redirect, in which case INSTANCE stays null.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentFlagLambda private constructor() : (Boolean) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 50963).a) {
        }
    }

    override fun invoke(flag: Boolean) {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: TheaterCommentContentFlagLambda? = run {
            val changeQuickRedirect2 = changeQuickRedirect
            // The redirect field is assigned above INSTANCE in the same companion, so its value at
            // this moment decides INSTANCE once; later assignments do not rebuild it.
            if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 50962).a) {
                TheaterCommentContentFlagLambda()
            } else {
                null
            }
        }
    }
}
