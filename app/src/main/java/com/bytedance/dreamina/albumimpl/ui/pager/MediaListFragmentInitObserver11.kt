/*
 * Reads curCategory, a Map per the getter signature, from a DreaminaAlbumState through a singleton
 * property reference.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [DreaminaAlbumState.curCategory]. */
object MediaListFragmentInitObserver11 : PropertyReference1Impl(DreaminaAlbumState::class.java, "curCategory",
        "getCurCategory()Ljava/util/Map;", 0)
{
    /**
     * A receiver of any other type fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DreaminaAlbumState).curCategory
    }
}
