/*
 * Reads bigImgSizeLimit on each call and gives 0L when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigBigImgSizeLimit : () -> Long {
    override fun invoke(): Long {
        return lightenConfigOutService?.bigImgSizeLimit ?: 0L
    }
}
