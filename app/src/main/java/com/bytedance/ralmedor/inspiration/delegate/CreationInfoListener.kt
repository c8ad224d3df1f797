/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.bytedance.ralmedor.inspiration.delegate

internal object CreationInfoListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
