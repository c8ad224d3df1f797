/*
 * Calls InspirationExploreFragment.onRefreshCompleted on the receiver; a receiver of another type
 * makes the cast throw.
 */
package com.bytedance.ralmedor.inspiration.explore


internal class RefreshCompletedReference(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    (receiver as InspirationExploreFragment).onRefreshCompleted()
  }
}
