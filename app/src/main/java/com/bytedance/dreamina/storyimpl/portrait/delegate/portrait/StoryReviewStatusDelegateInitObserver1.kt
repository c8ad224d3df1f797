/*
 * Acts as a property reference to StoryFeedState's data getter. get casts its receiver and returns
 * that value, and the companion holds one shared INSTANCE. When changeQuickRedirect is set, the
 * constructor and get first call PatchProxy.a. get returns the result's b in place of the field
 * only when that result's a is true.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [StoryFeedState]'s `data`. */
class StoryReviewStatusDelegateInitObserver1 internal constructor() : PropertyReference1Impl(
    StoryFeedState::class.java,
    "data",
    "getData()Lcom/bytedance/ralmedor/protocol/model/api/inspiration/kotlin/InspirationItem;",
    0
) {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 45043)
        }
    }

    /**
     * A null receiver or one of another type makes the final cast throw, because nothing guards
     * against either case.
     */
    override fun get(receiver: Any?): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(receiver, this, redirect, false, 45041)
            if (result.a) {
                return result.b
            }
        }
        return (receiver as StoryFeedState).data
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Is null instead of a new instance only when changeQuickRedirect is set and PatchProxy.a
         * returns a result whose a is true.
         */
        @JvmField
        val INSTANCE: StoryReviewStatusDelegateInitObserver1? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 45042).a) {
                StoryReviewStatusDelegateInitObserver1()
            } else {
                null
            }
        }
    }
}
