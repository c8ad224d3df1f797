/*
 * Singleton property reference that returns the FloatingSubmitRoute held in a FloatingState's
 * submitRoute. The descriptor string gives that getter's JVM name and return type.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel8 : PropertyReference1Impl(
    FloatingState::class.java,
    "submitRoute",
    "getSubmitRoute()Lcom/bytedance/dreamina/storyimpl/widget/input/mvi/FloatingSubmitRoute;",
    0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as FloatingState).submitRoute
    }
}
