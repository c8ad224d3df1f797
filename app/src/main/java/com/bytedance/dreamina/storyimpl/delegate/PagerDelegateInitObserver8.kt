/*
 * Exposes StoryState.scrollableVertical as a Kotlin property reference whose get reads the Boolean
 * from a StoryState receiver. Construction, get and the INSTANCE singleton each check the static
 * changeQuickRedirect first; when it is set they call PatchProxy.a, and a result with a true a
 * flag replaces the normal outcome.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [StoryState.scrollableVertical]. */
class PagerDelegateInitObserver8 internal constructor() :
    PropertyReference1Impl(StoryState::class.java, "scrollableVertical", "getScrollableVertical()Z", 0) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // The mutable static is copied into a local so the null check holds for the call that
        // follows.
        val changeQuickRedirect = changeQuickRedirect
        // Patch hook; its result is not used here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 41159).a) {
        }
    }

    override fun get(receiver: Any?): Any? {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(receiver, this, changeQuickRedirect, false, 41157)
            if (result.a) {
                return result.b
            }
        }
        // A null or non-StoryState receiver fails at this cast.
        return (receiver as StoryState).scrollableVertical
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: PagerDelegateInitObserver8? = changeQuickRedirect.let { redirect ->
            if (redirect == null || !PatchProxy.a(null, redirect, true, 41158).a) {
                // changeQuickRedirect has just been set to null when the companion initializes, so
                // this branch is the one taken and INSTANCE holds an object.
                PagerDelegateInitObserver8()
            } else {
                null
            }
        }
    }
}
