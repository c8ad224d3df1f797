/*
 * Property reference to DreaminaAlbumState.curCategory, callable as a getter on a state.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState

internal val AssetObserverProperty14 = DreaminaAlbumState::curCategory
