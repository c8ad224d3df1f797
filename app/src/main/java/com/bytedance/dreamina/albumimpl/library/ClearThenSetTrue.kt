/*
 * Callback that first calls clear with null, then passes true to the setter.
 */
package com.bytedance.dreamina.albumimpl.library

private class ClearThenSetTrue(private val clear: (String?) -> Unit, private val setter: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() { clear(null); setter(true) }
}
