/*
 * Reads currentTab, an AlbumTabType, from a LocalMediaPagerState through a singleton property
 * reference object.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [LocalMediaPagerState.currentTab]. */
object MediaListFragmentInitObserver18 : PropertyReference1Impl(LocalMediaPagerState::class.java, "currentTab",
        "getCurrentTab()Lcom/bytedance/dreamina/albumapi/model/AlbumTabType;", 0)
{
    /**
     * Returns the tab as Any; a receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalMediaPagerState).currentTab
    }
}
