package com.bytedance.ralmedor.inspiration.explore

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onRefreshCompleted; invoke throws ClassCastException unless the receiver is
 * an InspirationExploreFragment.
 */
internal class RefreshCompletedReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    InspirationExploreFragment::class.java,
    "onRefreshCompleted",
    "onRefreshCompleted()V",
    0
), () -> Unit {
  override fun invoke() {
    (receiver as InspirationExploreFragment).onRefreshCompleted()
  }
}
