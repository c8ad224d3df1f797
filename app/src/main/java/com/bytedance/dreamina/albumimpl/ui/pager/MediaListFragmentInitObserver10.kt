/*
 * Reads selectedMedia, a java.util.List per the getter signature, from a DreaminaAlbumState
 * through a singleton property reference.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [DreaminaAlbumState.selectedMedia]. */
object MediaListFragmentInitObserver10 : PropertyReference1Impl(DreaminaAlbumState::class.java, "selectedMedia",
        "getSelectedMedia()Ljava/util/List;", 0)
{
    /**
     * A receiver that is not a DreaminaAlbumState throws ClassCastException at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DreaminaAlbumState).selectedMedia
    }
}
