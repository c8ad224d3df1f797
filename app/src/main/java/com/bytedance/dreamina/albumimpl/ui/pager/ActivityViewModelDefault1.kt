/*
 * Supplies the fragment's host activity on demand; requireActivity throws when the fragment is not
 * attached.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ActivityViewModelDefault1(
  private val fragment: Fragment,
) : () -> FragmentActivity {
  override fun invoke(): FragmentActivity {
    return fragment.requireActivity()
  }
}
