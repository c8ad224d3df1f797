/*
 * Defines a mute control view: it is bound to a parent view with a callback and a listener, then
 * has its muted, visible, enabled and locked states set and read.
 */
package com.bytedance.meta.layer.mute

import android.content.Context
import android.view.View

interface IMuteLayout {

  val view: View?

  fun bind(context: Context, parent: View,
    callback: IMuteCallback,
    listener: IMuteListener)

  fun refresh()

  fun setMuted(isMuted: Boolean)

  fun setMuteVisible(visible: Boolean)

  fun setMuteEnabled(enabled: Boolean)

  fun setMuteLocked(locked: Boolean)

  fun isMuteLocked(): Boolean

  fun isMuteEnabled(): Boolean

  fun isMuteVisible(): Boolean

  /**
   * Reports changes to the control's visibility and mute state to whoever bound it.
   */
  interface IMuteCallback {

    fun onMuteVisibleChanged(visible: Boolean)

    fun onMuteChanged(isMuted: Boolean)
  }
}
