/*
 * Returns any index unchanged, the same mapping as the other identity object.
 */
package com.bytedance.ralmedor.usercenter.feature.center

private object PageTransitionIdentityTwo : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
