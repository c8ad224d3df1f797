/*
 * Preview intent carrying the slider's pressed flag; instances compare by that flag alone, and
 * hashCode maps true to 1 and false to 0.
 */
package com.mimenix.gallery.preview.compose.ui

public class PressSlider(pressed: Boolean) : PreviewIntent {
  public val pressed: Boolean

  init {
    this.pressed = pressed
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PressSlider) {
      return false
    }
    return this.pressed == other.pressed
  }

  public override fun hashCode(): Int {
    return if (this.pressed) 1 else 0
  }

  public override fun toString(): String = "PressSlider(pressed=${this.pressed})"
}
