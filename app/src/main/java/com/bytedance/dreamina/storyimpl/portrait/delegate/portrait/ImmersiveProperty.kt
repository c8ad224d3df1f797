/*
 * Exposes StoryFeedState.immersive as a one-argument property reference, with getImmersive()Z
 * naming a Boolean getter, so APIs that take a property can read the flag.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object ImmersiveProperty : PropertyReference1Impl(
    StoryFeedState::class.java,
    "immersive",
    "getImmersive()Z",
    0,
) {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a StoryFeedState throws ClassCastException.
        val storyFeedState = receiver as StoryFeedState
        return storyFeedState.immersive
    }
}
