/*
 * Reads isDecodeHeicUseSystemApiFirst on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigDecodeHeicUseSystemApiFirst : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isDecodeHeicUseSystemApiFirst ?: false
    }
}
