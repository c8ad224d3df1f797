/*
 * Property reference to StoryFeedState.isKeyboardVisible; the getter name keeps the is prefix,
 * following the Kotlin rule for boolean properties named isX.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlin.jvm.internal.PropertyReference1Impl

internal object VideoDelegateKeyboardVisibleProperty : PropertyReference1Impl(
    StoryFeedState::class.java,
    "isKeyboardVisible",
    "isKeyboardVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedState).isKeyboardVisible
}
