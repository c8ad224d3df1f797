/*
 * Holds one tab's horizontal placement in Dp. right is derived from left plus width, and toString
 * also shows the private contentWidth.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.ui.unit.Dp

/**
 * TabPosition 数据类：表示某个 Tab 的位置、宽度及内容宽度。
 */
data class TabPosition(val left: Dp, val width: Dp, private val contentWidth: Dp) {
  val right: Dp get() = left + width

  override fun toString(): String =
    "TabPosition(left=$left, right=$right, width=$width, contentWidth=$contentWidth)"
}
