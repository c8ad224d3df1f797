/*
 * Singleton property reference that reads the int backgroundColor of a FloatingState.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel34 : PropertyReference1Impl(
    FloatingState::class.java,
    "backgroundColor",
    "getBackgroundColor()I",
    0
) {
    /**
     * A null receiver, or any receiver that is not a FloatingState, makes the cast throw.
     */
    public override fun get(receiver: Any?): Any? {
        return (receiver as FloatingState).backgroundColor
    }
}
