/*
 * Accepts any value, including null, and returns Unit without effect.
 */
package com.bytedance.ralmedor

object PageSelectedNoop : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = Unit
}
