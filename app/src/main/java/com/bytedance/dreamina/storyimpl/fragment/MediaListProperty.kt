/*
 * Exposes FloatingState's mediaList as a property reference, so holders of a FloatingState can
 * read the list through get.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.jvm.internal.PropertyReference1Impl

internal object MediaListProperty : PropertyReference1Impl(
    FloatingState::class.java,
    "mediaList",
    "getMediaList()Ljava/util/List;",
    0
) {
    /**
     * Any receiver that is not a FloatingState, including null, fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as FloatingState).mediaList
}
