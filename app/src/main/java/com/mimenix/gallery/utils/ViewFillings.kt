package com.mimenix.gallery.utils

import android.view.ViewGroup

interface ViewFillings {
  fun fill(item: ViewGroup, updateLayout: (Boolean) -> Unit)
  /**
   * Defaults to a no-op, so implementations need not override it.
   */
  fun reset() = Unit
}
