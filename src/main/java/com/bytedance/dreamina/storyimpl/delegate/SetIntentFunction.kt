/*
 * Wraps a StoryHorizontalViewModel as a one-argument function that dispatches each
 * StoryHorizontalIntent to its setIntent. Invoke throws ClassCastException if the receiver is any
 * other type.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalIntent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class SetIntentFunction(
    receiver: Any
) : FunctionReferenceImpl(
    1, receiver, StoryHorizontalViewModel::class.java,
    "setIntent",
    "setIntent(Lcom/mimenix/ui/mvi/MviUiIntent;)V", 0
), (StoryHorizontalIntent) -> Unit {
    override fun invoke(p1: StoryHorizontalIntent) {
        (receiver as StoryHorizontalViewModel).setIntent(p1)
    }
}
