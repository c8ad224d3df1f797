/*
 * Defers getting the fragment's activity until invoked. requireActivity throws if the fragment is
 * not attached at that moment.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
  override fun invoke(): FragmentActivity = fragment.requireActivity()
}
