/*
 * Reads isEnableBigImgCache on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigEnableBigImgCache : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isEnableBigImgCache ?: false
    }
}
