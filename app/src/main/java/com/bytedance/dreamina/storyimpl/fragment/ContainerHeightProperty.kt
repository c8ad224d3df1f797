/*
 * Exposes FloatingState's containerHeight as a property reference, so holders of a FloatingState
 * can read the height through get.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

internal object ContainerHeightProperty : PropertyReference1Impl(
    FloatingState::class.java,
    "containerHeight",
    "getContainerHeight()I",
    0
) {
    /**
     * Any receiver that is not a FloatingState, including null, fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as FloatingState).containerHeight
}
