/*
 * Acts as a property reference on InspirationReviewState rather than StoryFeedState. It reads
 * isShowFailReason, a getter returning a primitive boolean that get boxes to Any?. The companion
 * keeps one shared INSTANCE. When changeQuickRedirect is set, construction and get call
 * PatchProxy.a first, and get returns that result's b in place of the property when a is true.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.model.InspirationReviewState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [InspirationReviewState]'s `isShowFailReason`. */
class StoryReviewStatusDelegateInitObserver9 internal constructor() : PropertyReference1Impl(
    InspirationReviewState::class.java,
    "isShowFailReason",
    "isShowFailReason()Z",
    0
) {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 45075)
        }
    }

    /**
     * A null receiver or one that is not an InspirationReviewState makes the cast at the end
     * throw.
     */
    override fun get(receiver: Any?): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(receiver, this, redirect, false, 45073)
            if (result.a) {
                return result.b
            }
        }
        return (receiver as InspirationReviewState).isShowFailReason
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Stays null rather than a new object only when changeQuickRedirect is set and
         * PatchProxy.a reports a true a.
         */
        @JvmField
        val INSTANCE: StoryReviewStatusDelegateInitObserver9? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 45074).a) {
                StoryReviewStatusDelegateInitObserver9()
            } else {
                null
            }
        }
    }
}
