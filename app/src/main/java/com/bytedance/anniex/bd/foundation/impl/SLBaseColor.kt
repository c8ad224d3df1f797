/*
 * Colour held as four integer channels, built either from a hex string via normalizeRgba or from
 * channel values directly, and packed into an ARGB ULong by toLongColor.
 */
package com.bytedance.anniex.bd.foundation.impl

open class SLBaseColor {
  constructor(rgba: String) {
    val rgbaString = normalizeRgba(rgba)
    this.red = rgbaString.substring(0, 2).toIntOrNull(16) ?: 0
    this.green = rgbaString.substring(2, 4).toIntOrNull(16) ?: 0
    this.blue = rgbaString.substring(4, 6).toIntOrNull(16) ?: 0
    this.alpha = rgbaString.substring(6, 8).toIntOrNull(16) ?: 0xff
  }

  constructor(red: Int, green: Int, blue: Int, alpha: Int) {
    this.red = red
    this.green = green
    this.blue = blue
    this.alpha = alpha
  }

  private var red: Int = 0
  private var green: Int = 0
  private var blue: Int = 0
  private var alpha: Int = 0

  fun getRed(): Int {
    return this.red

  }

  fun getGreen(): Int {
    return this.green

  }

  fun getBlue(): Int {
    return this.blue
  }

  /**
   * Example: "#f00" normalizes to "ff0000ff", so alpha 0xFF goes to bits 24-31 and red 0xFF to
   * bits 16-23, giving 0xFFFF0000.
   */
  open fun toLongColor(): ULong {
    return ((this.alpha.toUInt() shl 24).toULong() or (this.red.toUInt() shl 16).toULong() or (this.green.toUInt() shl 8).toULong()
      or this.blue.toULong())
  }

}
