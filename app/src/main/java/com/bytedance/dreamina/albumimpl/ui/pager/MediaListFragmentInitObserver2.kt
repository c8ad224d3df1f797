/*
 * Reads the boolean assetHasMore from a LocalMediaPagerState through a singleton property
 * reference object.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [LocalMediaPagerState.assetHasMore]. */
object MediaListFragmentInitObserver2 : PropertyReference1Impl(LocalMediaPagerState::class.java, "assetHasMore",
        "getAssetHasMore()Z", 0)
{
    /**
     * A receiver of another type throws ClassCastException at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalMediaPagerState).assetHasMore
    }
}
