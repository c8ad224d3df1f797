/*
 * Callback that accepts any value and does nothing, returning Unit.
 */
package com.bytedance.ralmedor

internal object ImageResultNoopCallback : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
