/*
 * Supplies the media list fragment itself, not its view lifecycle, as the lifecycle owner.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import androidx.lifecycle.LifecycleOwner

internal class VmListViewLifecycleOwner(private val fragment: MediaListFragment) : () -> LifecycleOwner{
  override fun invoke(): LifecycleOwner {
    return fragment
  }
}
