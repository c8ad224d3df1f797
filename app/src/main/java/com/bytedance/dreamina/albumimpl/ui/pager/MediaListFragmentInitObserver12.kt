/*
 * Reads the boolean latestUsedVisible from a DreaminaAlbumState through a singleton property
 * reference.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [DreaminaAlbumState.latestUsedVisible]. */
object MediaListFragmentInitObserver12 : PropertyReference1Impl(DreaminaAlbumState::class.java, "latestUsedVisible",
        "getLatestUsedVisible()Z", 0)
{
    /**
     * Returns the flag boxed as Any; a receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DreaminaAlbumState).latestUsedVisible
    }
}
