/*
 * Reads preTab, an AlbumTabType, from a LocalMediaPagerState through a singleton property
 * reference object.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [LocalMediaPagerState.preTab]. */
object MediaListFragmentInitObserver17 : PropertyReference1Impl(LocalMediaPagerState::class.java, "preTab",
        "getPreTab()Lcom/bytedance/dreamina/albumapi/model/AlbumTabType;", 0)
{
    /**
     * The unchecked cast throws ClassCastException for a receiver of any other type.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalMediaPagerState).preTab
    }
}
