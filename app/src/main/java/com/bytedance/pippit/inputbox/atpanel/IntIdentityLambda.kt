/*
 * Function object that returns its Int argument unchanged, so 5 gives 5.
 */
package com.bytedance.pippit.inputbox.atpanel

object IntIdentityLambda : (Int) -> Int {
    override fun invoke(p1: Int) = p1
}
