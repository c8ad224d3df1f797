/*
 * Singleton property reference that reads the int strokeColor of a FloatingState, matching the
 * getter descriptor getStrokeColor()I.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel36 : PropertyReference1Impl(
    FloatingState::class.java, "strokeColor", "getStrokeColor()I", 0
) {
    /**
     * The cast throws for any other receiver type.
     */
    public override fun get(receiver: Any?): Any? {
        return (receiver as FloatingState).strokeColor
    }
}
