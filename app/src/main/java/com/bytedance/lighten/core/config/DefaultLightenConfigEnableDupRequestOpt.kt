/*
 * Reads isEnableDupRequestOpt on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigEnableDupRequestOpt : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isEnableDupRequestOpt ?: false
    }
}
