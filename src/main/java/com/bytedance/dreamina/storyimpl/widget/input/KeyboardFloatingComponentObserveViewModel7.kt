/*
 * Singleton property reference that returns the String hintText of a FloatingState. Passing any
 * other receiver makes the cast in get throw.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel7 : PropertyReference1Impl(
    FloatingState::class.java, "hintText", "getHintText()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as FloatingState).hintText
    }
}
