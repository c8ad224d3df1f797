/*
 * Maps each index to itself unchanged, as an Int-to-Int function.
 */
package com.bytedance.ralmedor.usercenter.feature.center

private object PageTransitionIdentityOne : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
