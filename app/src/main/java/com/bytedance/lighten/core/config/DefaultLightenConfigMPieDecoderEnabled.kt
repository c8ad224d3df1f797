/*
 * Supplies isPieDecoderEnabled from the config service, or false when no service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMPieDecoderEnabled : () -> Boolean {
    override fun invoke(): Boolean {
        return LightenConfigOutService?.isPieDecoderEnabled ?: false
    }
}
