/*
 * Holds the snap's target index and the pixel distance left to scroll.
 */
package com.bytedance.pippit.homepageimpl.ui

internal data class HomepageCarouselSnap(
  val targetIndex: Int,
  val deltaPx: Float,
)
