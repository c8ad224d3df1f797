/*
 * Reads isBugfix on each call, and unlike most flags here, a null lookup yields true.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigBugfix : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isBugfix ?: true
    }
}
