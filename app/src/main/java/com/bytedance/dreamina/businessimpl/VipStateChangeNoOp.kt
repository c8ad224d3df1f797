/*
 * Singleton callback that accepts any value or null and discards it.
 */
package com.bytedance.dreamina.businessimpl

object VipStateChangeNoOp : (Any?) -> Unit {

    override fun invoke(value: Any?) {

    }
}
