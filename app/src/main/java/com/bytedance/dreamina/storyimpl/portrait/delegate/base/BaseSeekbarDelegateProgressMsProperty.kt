/*
 * Implements a Kotlin property reference to StoryFeedPlayerState.progressMs, so a state object's
 * progress can be read through one reusable object. get lets a companion hotfix redirect answer
 * first, then casts the receiver and returns its Long boxed as Any?. The shared INSTANCE comes
 * from the companion initializer.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * In the descriptor getProgressMs()J, the J marks a long getter, which matches the Long value read
 * in get.
 */
class BaseSeekbarDelegateProgressMsProperty internal constructor() :
    PropertyReference1Impl(StoryFeedPlayerState::class.java, "progressMs", "getProgressMs()J", 0) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch see the construction.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44425).isSupported) {
        }
    }

    override fun get(receiver: Any?): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The receiver is forwarded to the patch, so a patched getter can still read from the
            // state it was given.
            val result = PatchProxy.proxy(receiver, this, redirect, false, 44423)
            if (result.isSupported) {
                return result.result
            }
        }
        // The Long is boxed when returned as Any?. A null receiver, or one of the wrong type,
        // makes the cast throw.
        return (receiver as StoryFeedPlayerState).progressMs
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: BaseSeekbarDelegateProgressMsProperty? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.proxy(null, redirect, true, 44424).isSupported) {
                BaseSeekbarDelegateProgressMsProperty()
            } else {
                null
            }
        }
    }
}
