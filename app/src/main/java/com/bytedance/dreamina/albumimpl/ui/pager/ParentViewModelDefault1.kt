/*
 * Returns the enclosing parent fragment, or the fragment itself when it has none.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import androidx.fragment.app.Fragment

internal class ParentViewModelDefault1(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment.parentFragment ?: fragment
  }
}
