/*
 * A callback that takes any value, null included, and does nothing with it.
 */
package com.bytedance.ralmedor

object OnStopLambda : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}
}
