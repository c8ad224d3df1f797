/*
 * A no-argument string supplier whose result is always null.
 */
package com.bytedance.ralmedor.inspiration.delegate

internal object HeatTextProvider : () -> String? {
    override fun invoke(): String? = null
}
