/*
 * Singleton property reference that reads the Boolean shouldUseHomeTabToolbarFit flag of a
 * FloatingState, returned boxed from get. The Z in the descriptor marks a boolean getter.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel32 : PropertyReference1Impl(
    FloatingState::class.java, "shouldUseHomeTabToolbarFit", "getShouldUseHomeTabToolbarFit()Z", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as FloatingState).shouldUseHomeTabToolbarFit
    }
}
