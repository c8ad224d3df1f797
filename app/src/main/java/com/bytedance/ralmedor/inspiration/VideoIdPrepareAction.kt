/*
 * Sends a prepare-video-info intent through the fragment's gesture listener, but only when the
 * given id equals the fragment's inspiration id.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent

internal class VideoIdPrepareAction(
  private val fragment: InspirationVideoFragment
) {
  suspend fun prepare(videoId: String) {
    if (videoId == fragment.inspirationId) {
      fragment.gestureListener.sendIntent(VideoPlayerIntent.PrepareVideoInfo())
    }
  }
}
