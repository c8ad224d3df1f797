/*
 * Accepts any value, including null, and does nothing with it.
 */
package com.bytedance.ralmedor

object OnDestroyNoop : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = Unit
}
