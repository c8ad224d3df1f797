package com.mimenix.gallery.utils

import android.view.ViewGroup

interface ViewFillings {
  fun fill(item: ViewGroup, updateLayout: (Boolean) -> Unit)
  /**
   * Defaults to a no-op, so implementations need not override it.
   */
  fun reset() = Unit

  /** Fills [layout]; [updateLayout] is told whether the fillings are shown. */
  fun bindLayout(layout: ViewGroup, updateLayout: (Boolean) -> Unit) = fill(layout, updateLayout)

  /** Brings the filled views up to date; a no-op unless an implementation overrides it. */
  fun refresh() = Unit
}
