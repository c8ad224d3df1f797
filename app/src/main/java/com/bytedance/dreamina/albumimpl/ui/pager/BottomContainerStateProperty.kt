/*
 * Exposes a reference to DreaminaAlbumState's bottomContainerState property, so that field can be
 * read from any state.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState

object BottomContainerStateProperty {
    //底部区域
    val bottomContainerState = DreaminaAlbumState::bottomContainerState
}
