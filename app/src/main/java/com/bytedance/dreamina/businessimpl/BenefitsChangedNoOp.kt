/*
 * Singleton function that accepts any value, null included, and does nothing with it.
 */
package com.bytedance.dreamina.businessimpl

object BenefitsChangedNoOp : (Any?) -> Unit {

    override fun invoke(benefitsData: Any?) {

    }
}
