/*
 * Stateless singleton function that takes any argument, null included, and ignores it.
 */
package com.bytedance.dreamina.businessimpl

object CreditsChangeNoOp : Function1<Any?, Unit> {

    override fun invoke(update: Any?) {

    }
}
