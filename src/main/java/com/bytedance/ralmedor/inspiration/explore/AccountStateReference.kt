/*
 * Forwards account-state changes to InspirationExploreFragment.onAccountStateChanged; the receiver
 * must be that fragment.
 */
package com.bytedance.ralmedor.inspiration.explore


private class AccountStateReference(private val receiver: Any) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    (receiver as InspirationExploreFragment).onAccountStateChanged(p1)
  }
}
