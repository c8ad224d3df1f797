package com.bytedance.ralmedor.inspiration.explore

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the descriptor must match configurePage(Int, Fragment); invoke casts the receiver to
 * the fragment.
 */
private class ConfigurePageReference(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    InspirationExploreFragment::class.java,
    "configurePage",
    "configurePage(ILandroidx/fragment/app/Fragment;)V",
    0
), (Int, Fragment) -> Unit {
  override fun invoke(p1: Int, p2: Fragment) {
    (receiver as InspirationExploreFragment).configurePage(p1, p2)
  }
}
