/*
 * Defines the closed set of effects a preview screen can emit: the current gallery data and index,
 * closing, a download with its state and material item, and opening an author's homepage. Each
 * variant is compared by value: equals checks every constructor field in order and returns false
 * at the first mismatch, hashCode folds those same fields with a multiplier of 31, and toString
 * lists them. Because the interface is sealed, a when over PreviewEffect can be exhaustive without
 * an else branch.
 */
package com.mimenix.gallery.preview.compose.ui

import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.preview.compose.data.DownloadState

public sealed interface PreviewEffect {
  public class CurrentPreviewData(
    data: GalleryData,
    index: Int,
  ) : PreviewEffect {
    public val data: GalleryData

    public val index: Int

    init {
      this.data = data
      this.index = index
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is CurrentPreviewData) {
        return false
      }
      if (this.data != other.data) {
        return false
      }
      if (this.index != other.index) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = this.data.hashCode()
      // Folds index into the data hash; with data hashing to 2 and index 3 the result is 2*31+3 =
      // 65.
      result = result * 31 + this.index
      return result
    }

    public override fun toString(): String {
      return "CurrentPreviewData(data=${this.data}, index=${this.index})"
    }
  }

  public class Close(onBack: Boolean) : PreviewEffect {
    /**
     * Private, so callers cannot read it, yet it still decides equality, making Close(true) and
     * Close(false) unequal.
     */
    private val onBack: Boolean

    init {
      this.onBack = onBack
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Close) {
        return false
      }
      if (this.onBack != other.onBack) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return if (this.onBack) 1 else 0
    }

    public override fun toString(): String {
      return "Close(onBack=${this.onBack})"
    }
  }

  public class Download(
    index: Int,
    state: DownloadState,
    data: UIMaterialItem,
  ) : PreviewEffect {
    public val index: Int

    public val state: DownloadState

    public val data: UIMaterialItem

    init {
      this.index = index
      this.state = state
      this.data = data
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Download) {
        return false
      }
      if (this.index != other.index) {
        return false
      }
      if (this.state != other.state) {
        return false
      }
      if (this.data != other.data) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Folds fields in constructor order; index 1, state hash 2 and data hash 3 give
      // (1*31+2)*31+3 = 1026.
      var result = this.index
      result = result * 31 + this.state.hashCode()
      result = result * 31 + this.data.hashCode()
      return result
    }

    public override fun toString(): String {
      return "Download(index=${this.index}, state=${this.state}, data=${this.data})"
    }
  }

  public class NavigateToAuthorHomepage(data: UIMaterialItem) : PreviewEffect {
    public val data: UIMaterialItem

    init {
      this.data = data
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToAuthorHomepage) {
        return false
      }
      if (this.data != other.data) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // The hash is the material item's own hash, which matches equals, since equals compares only
      // data.
      return this.data.hashCode()
    }

    public override fun toString(): String {
      return "NavigateToAuthorHomepage(data=${this.data})"
    }
  }
}
