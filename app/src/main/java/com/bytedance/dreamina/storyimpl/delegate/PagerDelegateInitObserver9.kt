/*
 * Wraps the top-level hasMore extension on StoryState, owned by the StoryStateKt facade class, as
 * a Kotlin property reference; flag 1 marks that owner as top-level. Construction, get and
 * INSTANCE creation are guarded by the same changeQuickRedirect check, and when no patch result
 * takes over, get computes the value with hasMoreInspirations.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.hasMoreInspirations
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to the [StoryState.hasMore] extension property. */
class PagerDelegateInitObserver9 internal constructor() :
    PropertyReference1Impl(
        // Top-level facade class that holds the hasMore extension property
        Class.forName("com.bytedance.dreamina.storyimpl.StoryStateKt"),
        "hasMore",
        "getHasMore(Lcom/bytedance/dreamina/storyimpl/StoryState;)Z",
        1
    ) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = changeQuickRedirect
        // Patch hook; its result is not used here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 41162).a) {
        }
    }

    override fun get(receiver: Any?): Any? {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            // With a redirect installed, a result whose a flag is true short-circuits the read and
            // its b value is returned unchanged.
            val result: PatchProxyResult = PatchProxy.a(receiver, this, changeQuickRedirect, false, 41160)
            if (result.a) {
                return result.b
            }
        }
        // The receiver must be a StoryState; any other value fails at the cast before
        // hasMoreInspirations runs.
        return (receiver as StoryState).hasMoreInspirations()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: PagerDelegateInitObserver9? = changeQuickRedirect.let { redirect ->
            if (redirect == null || !PatchProxy.a(null, redirect, true, 41161).a) {
                // The redirect is still null during companion initialization, so this branch runs
                // and INSTANCE is not null once the class has loaded.
                PagerDelegateInitObserver9()
            } else {
                null
            }
        }
    }
}
