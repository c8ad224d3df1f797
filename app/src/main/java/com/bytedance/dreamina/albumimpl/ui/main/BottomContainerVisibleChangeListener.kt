/*
 * Forwards each Boolean visibility change to the album fragment's onBottomContainerVisibleChange.
 */
package com.bytedance.dreamina.albumimpl.ui.main

internal class BottomContainerVisibleChangeListener(private val receiver: DreaminaAlbumFragment) :
  (Boolean) -> Unit {
  override operator fun invoke(show: Boolean) {
    receiver.onBottomContainerVisibleChange(show)
  }
}
