/*
 * Singleton property reference that returns the String inputText of a FloatingState. Its get casts
 * an untyped receiver, so callers must pass a FloatingState.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel5 : PropertyReference1Impl(
    FloatingState::class.java, "inputText", "getInputText()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as FloatingState).inputText
    }
}
