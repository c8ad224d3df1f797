/*
 * Defines what a mute control asks and tells its host: mute changes and events, and reads of
 * muted, locked, visible and allowed states.
 */
package com.bytedance.meta.layer.mute

interface IMuteListener {

  fun onMuteStateChanged(isMuted: Boolean)

  fun onMuteEvent(type: Int, isMuted: Boolean?, fromLayer: Boolean)

  fun isMuteLocked(): Boolean

  val isMuted: Boolean

  fun isMuteVisible(): Boolean

  fun isMuteAllowed(): Boolean

  fun refreshMute()

  fun getMuteValue(): Boolean?

  companion object
}
