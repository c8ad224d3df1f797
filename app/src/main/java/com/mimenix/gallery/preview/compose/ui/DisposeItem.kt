/*
 * Preview intent asking to dispose the item at a given index; equality and hash depend on that
 * index alone, with hashCode returning it unchanged.
 */
package com.mimenix.gallery.preview.compose.ui

public class DisposeItem(index: Int) : PreviewIntent {
  public val index: Int

  init {
    this.index = index
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DisposeItem) {
      return false
    }
    return this.index == other.index
  }

  public override fun hashCode(): Int {
    return this.index
  }

  public override fun toString(): String = "DisposeItem(index=${this.index})"
}
