/*
 * Reads bigImgCacheSize on each call and gives 0L when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigBigImgCacheSize : () -> Long {
    override fun invoke(): Long {
        return lightenConfigOutService?.bigImgCacheSize ?: 0L
    }
}
