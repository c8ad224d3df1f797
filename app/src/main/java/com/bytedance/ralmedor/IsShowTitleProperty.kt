/*
 * Reads isShowTitle from a VideoPlayerState through a Kotlin property reference.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference for VideoPlayerState.isShowTitle
object IsShowTitleProperty : PropertyReference1Impl(VideoPlayerState::class.java, "isShowTitle", "isShowTitle()Z", 0) {
  /**
   * The cast is unchecked, so any other receiver type throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as VideoPlayerState).isShowTitle
  }
}
