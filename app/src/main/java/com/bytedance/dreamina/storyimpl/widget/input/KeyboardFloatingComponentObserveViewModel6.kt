/*
 * Singleton property reference that returns the int textColor of a FloatingState, boxed because
 * get is declared to return Any?.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel6 : PropertyReference1Impl(
    FloatingState::class.java, "textColor", "getTextColor()I", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as FloatingState).textColor
    }
}
