/*
 * Collects video ids from a flow and sends a prepare-video-info intent through the fragment's
 * gesture listener when an id matches.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import kotlinx.coroutines.flow.FlowCollector

internal class VideoIdFlowCollector(
  private val fragment: InspirationVideoFragment
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    collectVideoId(value)
  }

  private suspend fun collectVideoId(videoId: String) {
    // Ids for other videos are ignored, and each repeated matching id sends another intent.
    if (videoId == fragment.inspirationId) {
      fragment.gestureListener.sendIntent(VideoPlayerIntent.PrepareVideoInfo())
    }
  }
}
