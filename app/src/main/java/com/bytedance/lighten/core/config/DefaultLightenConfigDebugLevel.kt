/*
 * Reads debugLevel on each call and gives 0 when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigDebugLevel : () -> Int {
    override fun invoke(): Int {
        return lightenConfigOutService?.debugLevel ?: 0
    }
}
