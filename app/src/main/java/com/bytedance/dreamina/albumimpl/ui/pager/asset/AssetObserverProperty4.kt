/*
 * Property reference to DreaminaAlbumState.bottomContainerState, callable as a getter on a state.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState

internal val AssetObserverProperty4 = DreaminaAlbumState::bottomContainerState
