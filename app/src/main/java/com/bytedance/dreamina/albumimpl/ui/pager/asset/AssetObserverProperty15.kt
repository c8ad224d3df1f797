/*
 * Property reference to DreaminaAlbumState.latestUsedVisible, callable as a getter on a state.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState

internal val AssetObserverProperty15 = DreaminaAlbumState::latestUsedVisible
