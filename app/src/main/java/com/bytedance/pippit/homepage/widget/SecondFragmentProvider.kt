/*
 * Supplies a fixed fragment: invoking it returns the constructor's fragment.
 */
package com.bytedance.pippit.homepage.widget

import androidx.fragment.app.Fragment

class SecondFragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
