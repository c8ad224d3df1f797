/*
 * Exposes a reference to LocalMediaPagerState's pageState property, so that field can be read from
 * any state.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState

object PageStateProperty {
    val pageState = LocalMediaPagerState::pageState
}
