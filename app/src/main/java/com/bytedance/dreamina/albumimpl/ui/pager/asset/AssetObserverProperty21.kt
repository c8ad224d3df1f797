/*
 * Property reference to LocalMediaPagerState.preTab, callable as a getter on a state.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState

internal val AssetObserverProperty21 = LocalMediaPagerState::preTab
