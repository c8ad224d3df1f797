/*
 * Singleton property reference that reads the float backgroundCornerRadius of a FloatingState. The
 * descriptor string gives the JVM getter and its float return type (F).
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel35 : PropertyReference1Impl(
    FloatingState::class.java,
    "backgroundCornerRadius",
    "getBackgroundCornerRadius()F",
    0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as FloatingState).backgroundCornerRadius
    }
}
