/*
 * Wraps an already-held fragment as a function that returns it.
 */
package com.bytedance.pippit.homepage.widget

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
