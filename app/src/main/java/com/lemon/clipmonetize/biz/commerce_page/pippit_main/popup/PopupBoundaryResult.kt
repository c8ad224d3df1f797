package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

/**
 * Result of the cold-start popup boundary detection.
 *
 * @property measurements All collected stage measurements.
 * @property boundaryMarked True if the boundary was marked.
 */
public data class PopupBoundaryResult(
  public val measurements: List<PopupStageMeasurement> = emptyList(),
  public val boundaryMarked: Boolean = false,
) {}
