/*
 * Immutable snapshot of one preview item's state, covering author, download state, cut range,
 * playback progress, duration, frames, selection, location and existence.
 */
package com.mimenix.gallery.preview.compose.data

import androidx.compose.ui.graphics.ImageBitmap
import kotlin.ranges.LongRange

/**
 * As a data class, updated snapshots come from copy().
 */
data class PreviewItemState(
  val authorInfo: AuthorInfo?,
  val downloadState: DownloadState,
  val cutRange: LongRange,
  val playProgress: Float,
  val duration: Long,
  val frames: List<ImageBitmap>,
  val selectedIndex: Int,
  val path: String,
  val uri: String,
  val exists: Boolean
)
