/*
 * Forwards (Int, Fragment) calls to InspirationExploreFragment.configurePage; any other receiver
 * type makes the cast throw.
 */
package com.bytedance.ralmedor.inspiration.explore

import androidx.fragment.app.Fragment

private class ConfigurePageReference(private val receiver: Any) : (Int, Fragment) -> Unit {
  override fun invoke(p1: Int, p2: Fragment) {
    (receiver as InspirationExploreFragment).configurePage(p1, p2)
  }
}
