/*
 * Preview intent carrying a frame count, cnt; two instances are equal when their counts match, and
 * hashCode is the count itself.
 */
package com.mimenix.gallery.preview.compose.ui

public class LoadFrames(cnt: Int) : PreviewIntent {
  public val cnt: Int

  init {
    this.cnt = cnt
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LoadFrames) {
      return false
    }
    return this.cnt == other.cnt
  }

  public override fun hashCode(): Int {
    return this.cnt
  }

  public override fun toString(): String = "LoadFrames(cnt=${this.cnt})"
}
