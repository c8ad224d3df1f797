/*
 * Reads pageState from a LocalMediaPagerState through a singleton property reference object.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [LocalMediaPagerState.pageState]. */
object MediaListFragmentInitObserver1 : PropertyReference1Impl(LocalMediaPagerState::class.java, "pageState",
        "getPageState()Lcom/bytedance/dreamina/albumimpl/viewmodel/PageState;", 0)
{
    /**
     * The receiver is cast without a check, so passing any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalMediaPagerState).pageState
    }
}
