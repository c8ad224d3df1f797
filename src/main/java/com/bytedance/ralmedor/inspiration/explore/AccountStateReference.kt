package com.bytedance.ralmedor.inspiration.explore

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onAccountStateChanged; the "(Z)V" descriptor must match its single Boolean
 * parameter.
 */
private class AccountStateReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    InspirationExploreFragment::class.java,
    "onAccountStateChanged",
    "onAccountStateChanged(Z)V",
    0
), (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    (receiver as InspirationExploreFragment).onAccountStateChanged(p1)
  }
}
