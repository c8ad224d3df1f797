/*
 * Offers a shared (TheaterCommentUser) -> Unit callback whose own body ignores the user passed in.
 * The companion builds INSTANCE a single time during its initialization, and a redirect reported
 * by the hotfix check then leaves INSTANCE null.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentUserLambda private constructor() : (TheaterCommentUser) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 50953).a) {
        }
    }

    override fun invoke(it: TheaterCommentUser) {
        val changeQuickRedirect2 = changeQuickRedirect
        // A true a on the proxy result ends the call early; when it is false or no redirect is
        // set, the method still returns without reading the user.
        if (changeQuickRedirect2 != null && PatchProxy.a(it, this, changeQuickRedirect2, false, 50951).a) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: TheaterCommentContentUserLambda? = run {
            val changeQuickRedirect2 = changeQuickRedirect
            if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 50952).a) {
                TheaterCommentContentUserLambda()
            } else {
                null
            }
        }
    }
}
