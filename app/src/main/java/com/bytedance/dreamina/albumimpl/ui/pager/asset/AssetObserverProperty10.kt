/*
 * Property reference to LocalMediaPagerState.currentTab, callable as a getter on a state.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState

internal val AssetObserverProperty10 = LocalMediaPagerState::currentTab
