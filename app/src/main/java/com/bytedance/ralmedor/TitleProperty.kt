/*
 * Reads title from a VideoPlayerState through a property reference, and the cast fails for any
 * other receiver type.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference for VideoPlayerState.title
object TitleProperty : PropertyReference1Impl(VideoPlayerState::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as VideoPlayerState).title
  }
}
