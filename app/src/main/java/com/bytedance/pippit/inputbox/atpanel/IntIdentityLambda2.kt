/*
 * Int function object whose invoke returns the given value as is, so 7 gives 7.
 */
package com.bytedance.pippit.inputbox.atpanel

object IntIdentityLambda2: (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return p1
    }
}
